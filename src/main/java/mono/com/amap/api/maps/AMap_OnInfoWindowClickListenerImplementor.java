/*
 * Delivers AMap info-window clicks to managed code. onInfoWindowClick forwards the clicked Marker
 * to native n_onInfoWindowClick, which is bound by the table registered at class load. The
 * constructor attaches a managed peer. refList holds references for that peer until
 * monodroidClearReferences empties it.
 */
package mono.com.amap.api.maps;

public class AMap_OnInfoWindowClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnInfoWindowClickListener
{
	public static final String __md_methods;
	static {
		// Single entry: one Marker argument, void return, resolved through the info-window click
		// invoker type.
		__md_methods = 
			"n_onInfoWindowClick:(Lcom/amap/api/maps/model/Marker;)V:GetOnInfoWindowClick_Lcom_amap_api_maps_model_Marker_Handler:Com.Amap.Api.Maps.AMap/IOnInfoWindowClickListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnInfoWindowClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnInfoWindowClickListenerImplementor.class, __md_methods);
	}


	public AMap_OnInfoWindowClickListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnInfoWindowClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnInfoWindowClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Returns nothing, so any outcome of the managed handler stays on the managed side.
	 */
	public void onInfoWindowClick (com.amap.api.maps.model.Marker marker)
	{
		n_onInfoWindowClick (marker);
	}

	private native void n_onInfoWindowClick (com.amap.api.maps.model.Marker marker);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for reuse rather than setting it back to null.
		if (refList != null)
			refList.clear ();
	}
}
