/*
 * Forwards raw touch events on an AMap map to managed code. The static block registers n_onTouch.
 * The constructor binds a managed peer. onTouch passes each MotionEvent unchanged, and refList
 * holds references for the peer.
 */
package mono.com.amap.api.maps;

public class AMap_OnMapTouchListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnMapTouchListener
{
	public static final String __md_methods;
	static {
		// One MotionEvent argument and a void return, resolved through the map-touch invoker type.
		__md_methods = 
			"n_onTouch:(Landroid/view/MotionEvent;)V:GetOnTouch_Landroid_view_MotionEvent_Handler:Com.Amap.Api.Maps.AMap/IOnMapTouchListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnMapTouchListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnMapTouchListenerImplementor.class, __md_methods);
	}


	public AMap_OnMapTouchListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnMapTouchListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnMapTouchListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Returns void, so this call cannot report back whether the managed handler consumed the
	 * event.
	 */
	public void onTouch (android.view.MotionEvent event)
	{
		n_onTouch (event);
	}

	private native void n_onTouch (android.view.MotionEvent event);

	/**
	 * Lazily allocated; clearing resets its contents only.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
