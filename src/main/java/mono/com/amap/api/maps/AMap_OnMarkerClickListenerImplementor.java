/*
 * Passes AMap marker clicks to managed code and returns its answer. onMarkerClick forwards the
 * Marker to native n_onMarkerClick and returns that method's boolean to the map. The static block
 * registers the table. The constructor attaches a managed peer, and refList keeps objects
 * reachable.
 */
package mono.com.amap.api.maps;

public class AMap_OnMarkerClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.maps.AMap.OnMarkerClickListener
{
	public static final String __md_methods;
	static {
		// The trailing "Z" in "(Lcom/amap/api/maps/model/Marker;)Z" marks a boolean return; this
		// is the only entry in these listeners that returns a value.
		__md_methods = 
			"n_onMarkerClick:(Lcom/amap/api/maps/model/Marker;)Z:GetOnMarkerClick_Lcom_amap_api_maps_model_Marker_Handler:Com.Amap.Api.Maps.AMap/IOnMarkerClickListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Maps.AMap+IOnMarkerClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMap_OnMarkerClickListenerImplementor.class, __md_methods);
	}


	public AMap_OnMarkerClickListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == AMap_OnMarkerClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Maps.AMap+IOnMarkerClickListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The boolean result comes straight from the managed handler, with no default applied on this
	 * side.
	 */
	public boolean onMarkerClick (com.amap.api.maps.model.Marker marker)
	{
		return n_onMarkerClick (marker);
	}

	private native boolean n_onMarkerClick (com.amap.api.maps.model.Marker marker);

	/**
	 * Created on first add; duplicates and nulls are kept until monodroidClearReferences empties
	 * it.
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
