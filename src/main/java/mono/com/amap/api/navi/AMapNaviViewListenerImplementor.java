/*
 * Relays navigation-view events (map lock, button clicks, map mode, view loading) from Java to a
 * managed listener under the Mono runtime. The static block registers a method table for the class
 * once. The constructor activates the managed peer for exact instances. Each public method calls
 * its private native counterpart with the same arguments. onNaviBackClick is the one callback that
 * returns a result, so the managed handler's answer flows back out to the Java caller.
 */
package mono.com.amap.api.navi;

public class AMapNaviViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.navi.AMapNaviViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The entry for n_onNaviBackClick has signature ()Z, a boolean return, while every other
		// entry ends in V for void.
		__md_methods = 
			"n_onLockMap:(Z)V:GetOnLockMap_ZHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviBackClick:()Z:GetOnNaviBackClickHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviCancel:()V:GetOnNaviCancelHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviMapMode:(I)V:GetOnNaviMapMode_IHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviSetting:()V:GetOnNaviSettingHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviTurnClick:()V:GetOnNaviTurnClickHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviViewLoaded:()V:GetOnNaviViewLoadedHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNextRoadClick:()V:GetOnNextRoadClickHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onScanViewButtonClick:()V:GetOnScanViewButtonClickHandler:Com.Amap.Api.Navi.IAMapNaviViewListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"";
		mono.android.Runtime.register ("Com.Amap.Api.Navi.IAMapNaviViewListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMapNaviViewListenerImplementor.class, __md_methods);
	}


	public AMapNaviViewListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// A subclass instance skips activation in this constructor.
		if (getClass () == AMapNaviViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Navi.IAMapNaviViewListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onLockMap (boolean p0)
	{
		// The boolean goes straight through, matching (Z)V in the table.
		n_onLockMap (p0);
	}

	private native void n_onLockMap (boolean p0);


	public boolean onNaviBackClick ()
	{
		// Whatever boolean the managed handler returns becomes this method's result; Java adds no
		// default and no processing.
		return n_onNaviBackClick ();
	}

	private native boolean n_onNaviBackClick ();


	public void onNaviCancel ()
	{
		n_onNaviCancel ();
	}

	private native void n_onNaviCancel ();


	public void onNaviMapMode (int p0)
	{
		// The int mode is relayed unchecked; valid values are decided by the managed handler.
		n_onNaviMapMode (p0);
	}

	private native void n_onNaviMapMode (int p0);


	public void onNaviSetting ()
	{
		n_onNaviSetting ();
	}

	private native void n_onNaviSetting ();


	public void onNaviTurnClick ()
	{
		n_onNaviTurnClick ();
	}

	private native void n_onNaviTurnClick ();


	public void onNaviViewLoaded ()
	{
		n_onNaviViewLoaded ();
	}

	private native void n_onNaviViewLoaded ();


	public void onNextRoadClick ()
	{
		n_onNextRoadClick ();
	}

	private native void n_onNextRoadClick ();


	public void onScanViewButtonClick ()
	{
		n_onScanViewButtonClick ();
	}

	private native void n_onScanViewButtonClick ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily; each added object stays strongly reachable until cleared.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Empties the list without discarding it; harmless when nothing was ever added.
		if (refList != null)
			refList.clear ();
	}
}
