/*
 * Hands AMap map screenshots to managed code through two overloads: one with just the Bitmap and
 * one with an added int status. Each overload calls a native method of the same name. The static
 * block's table tells the two apart by their JNI signatures. The constructor attaches a managed
 * peer, and refList keeps objects reachable.
 */
package mono.com.amap.api.maps;

public class AMap_OnMapScreenShotListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnMapScreenShotListener
{
	public static final String __md_methods;
	static {
		// Both entries share the name n_onMapScreenShot. The signature,
		// "(Landroid/graphics/Bitmap;)V" versus "(Landroid/graphics/Bitmap;I)V", and the handler
		// getter pick the overload, so each line must pair with the matching declaration.
		__md_methods = 
			"n_onMapScreenShot:(Landroid/graphics/Bitmap;)V:GetOnMapScreenShot_Landroid_graphics_Bitmap_Handler:Com.Amap.Api.Maps.AMap/IOnMapScreenShotListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onMapScreenShot:(Landroid/graphics/Bitmap;I)V:GetOnMapScreenShot_Landroid_graphics_Bitmap_IHandler:Com.Amap.Api.Maps.AMap/IOnMapScreenShotListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnMapScreenShotListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnMapScreenShotListenerImplementor.class, __md_methods);
	}


	public AMap_OnMapScreenShotListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnMapScreenShotListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnMapScreenShotListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onMapScreenShot (android.graphics.Bitmap bitmap)
	{
		n_onMapScreenShot (bitmap);
	}

	private native void n_onMapScreenShot (android.graphics.Bitmap bitmap);


	/**
	 * The status is forwarded as given, with no range check here.
	 */
	public void onMapScreenShot (android.graphics.Bitmap bitmap, int status)
	{
		n_onMapScreenShot (bitmap, status);
	}

	private native void n_onMapScreenShot (android.graphics.Bitmap bitmap, int status);

	/**
	 * Created on first add and emptied in place by monodroidClearReferences.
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
