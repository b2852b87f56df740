/*
 * Forwards AMap location updates into managed Mono code. The static block registers the native
 * method table when the class loads. The constructor attaches a managed peer. onLocationChanged
 * hands each AMapLocation unchanged to n_onLocationChanged, which has no Java body. refList keeps
 * Java objects reachable on the peer's behalf.
 */
package mono.com.amap.api.location;

public class AMapLocationListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.location.AMapLocationListener
{
	public static final String __md_methods;
	static {
		// One newline-terminated entry per native method: Java name, JNI signature, handler getter
		// and invoker type, followed by an empty terminator string.
		__md_methods = 
			"n_onLocationChanged:(Lcom/amap/api/location/AMapLocation;)V:GetOnLocationChanged_Lcom_amap_api_location_AMapLocation_Handler:Com.Amap.Api.Location.IAMapLocationListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Location.IAMapLocationListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMapLocationListenerImplementor.class, __md_methods);
	}


	public AMapLocationListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation runs only for this exact class, so a subclass does not activate this managed
		// type name through the base constructor.
		if (getClass () == AMapLocationListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Location.IAMapLocationListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onLocationChanged (com.amap.api.location.AMapLocation location)
	{
		n_onLocationChanged (location);
	}

	private native void n_onLocationChanged (com.amap.api.location.AMapLocation location);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created lazily, so an instance that never receives a reference holds no list.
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
