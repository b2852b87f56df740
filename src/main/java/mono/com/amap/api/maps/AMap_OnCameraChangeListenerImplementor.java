/*
 * Bridges AMap camera events to managed code through two callbacks, onCameraChange and
 * onCameraChangeFinish. Each hands its CameraPosition to its own native method. The static block
 * binds both methods with a two-entry table. The constructor attaches the managed peer, and
 * refList keeps referenced objects alive until cleared.
 */
package mono.com.amap.api.maps;

public class AMap_OnCameraChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnCameraChangeListener
{
	public static final String __md_methods;
	static {
		// Two entries, one per native method. Both resolve through the same invoker type and
		// differ only in method name and handler getter.
		__md_methods = 
			"n_onCameraChange:(Lcom/amap/api/maps/model/CameraPosition;)V:GetOnCameraChange_Lcom_amap_api_maps_model_CameraPosition_Handler:Com.Amap.Api.Maps.AMap/IOnCameraChangeListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onCameraChangeFinish:(Lcom/amap/api/maps/model/CameraPosition;)V:GetOnCameraChangeFinish_Lcom_amap_api_maps_model_CameraPosition_Handler:Com.Amap.Api.Maps.AMap/IOnCameraChangeListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnCameraChangeListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnCameraChangeListenerImplementor.class, __md_methods);
	}


	public AMap_OnCameraChangeListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// The exact-class check keeps a Java subclass from activating this managed type name
		// through the base constructor.
		if (getClass () == AMap_OnCameraChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnCameraChangeListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onCameraChange (com.amap.api.maps.model.CameraPosition position)
	{
		n_onCameraChange (position);
	}

	private native void n_onCameraChange (com.amap.api.maps.model.CameraPosition position);


	/**
	 * Goes to a separate native entry from onCameraChange, so the managed side receives the two
	 * events through distinct handlers.
	 */
	public void onCameraChangeFinish (com.amap.api.maps.model.CameraPosition position)
	{
		n_onCameraChangeFinish (position);
	}

	private native void n_onCameraChangeFinish (com.amap.api.maps.model.CameraPosition position);

	/**
	 * Lazily created holder of Java references kept reachable for the managed peer; cleared, not
	 * discarded, by monodroidClearReferences.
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
