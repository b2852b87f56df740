/*
 * Bridges the single HUD-view cancel callback from Java to a managed listener under the Mono
 * runtime: the static block registers the class once, the constructor activates the managed peer
 * for exact instances, and onHudViewCancel calls straight into the native method bound by that
 * registration.
 */
package mono.com.amap.api.navi;

public class AMapHudViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.navi.AMapHudViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// One entry, a method with no arguments returning void, so the signature is ()V.
		__md_methods = 
			"n_onHudViewCancel:()V:GetOnHudViewCancelHandler:Com.Amap.Api.Navi.IAMapHudViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Navi.IAMapHudViewListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMapHudViewListenerImplementor.class, __md_methods);
	}


	public AMapHudViewListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// As with the other listeners, activation here is skipped for subclass instances.
		if (getClass () == AMapHudViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Navi.IAMapHudViewListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onHudViewCancel ()
	{
		// Nothing is stored or checked here; the whole effect lies in the managed handler.
		n_onHudViewCancel ();
	}

	private native void n_onHudViewCancel ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list holds strong references, so each object added stays alive as long as this
		// listener does, until it is cleared.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
