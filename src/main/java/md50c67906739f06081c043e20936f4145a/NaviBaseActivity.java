/*
 * Java-side peer of a managed activity type that extends BaseActivity, implements the AMap
 * navigation listener and navigation-view listener, and hands every lifecycle and listener
 * callback to a private native method of the same name with an n_ prefix. The static block
 * registers this class and its native method list with the Mono runtime before any instance
 * exists. The constructor then activates the managed peer, and the runtime supplies the bodies of
 * the n_ methods. The refList pair keeps Java objects reachable on behalf of that peer, and no
 * navigation logic runs on the Java side.
 */
package md50c67906739f06081c043e20936f4145a;


public class NaviBaseActivity
	extends md50c67906739f06081c043e20936f4145a.BaseActivity
	implements
		mono.android.IGCUserPeer,
		com.amap.api.navi.AMapNaviListener,
		com.amap.api.navi.AMapNaviViewListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry holds, separated by colons, the native method name, its
		// JNI signature and a handler getter name; entries for interface methods add a fourth
		// field naming the invoker type and assembly. For example,
		// "n_onGetNavigationText:(ILjava/lang/String;)V" describes a method that takes an int and
		// a String and returns void. The two n_OnUpdateTrafficFacility entries share a name and
		// differ only in their signatures, which is how the two overloads are kept apart. The
		// trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_OnUpdateTrafficFacility:(Lcom/amap/api/navi/model/AMapNaviTrafficFacilityInfo;)V:GetOnUpdateTrafficFacility_Lcom_amap_api_navi_model_AMapNaviTrafficFacilityInfo_Handler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_OnUpdateTrafficFacility:(Lcom/autonavi/tbt/TrafficFacilityInfo;)V:GetOnUpdateTrafficFacility_Lcom_autonavi_tbt_TrafficFacilityInfo_Handler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_hideCross:()V:GetHideCrossHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_hideLaneInfo:()V:GetHideLaneInfoHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_notifyParallelRoad:(I)V:GetNotifyParallelRoad_IHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onArriveDestination:()V:GetOnArriveDestinationHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onArrivedWayPoint:(I)V:GetOnArrivedWayPoint_IHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onCalculateMultipleRoutesSuccess:([I)V:GetOnCalculateMultipleRoutesSuccess_arrayIHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onCalculateRouteFailure:(I)V:GetOnCalculateRouteFailure_IHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onCalculateRouteSuccess:()V:GetOnCalculateRouteSuccessHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onEndEmulatorNavi:()V:GetOnEndEmulatorNaviHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onGetNavigationText:(ILjava/lang/String;)V:GetOnGetNavigationText_ILjava_lang_String_Handler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onGpsOpenStatus:(Z)V:GetOnGpsOpenStatus_ZHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onInitNaviFailure:()V:GetOnInitNaviFailureHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onInitNaviSuccess:()V:GetOnInitNaviSuccessHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onLocationChange:(Lcom/amap/api/navi/model/AMapNaviLocation;)V:GetOnLocationChange_Lcom_amap_api_navi_model_AMapNaviLocation_Handler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviInfoUpdate:(Lcom/amap/api/navi/model/NaviInfo;)V:GetOnNaviInfoUpdate_Lcom_amap_api_navi_model_NaviInfo_Handler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onNaviInfoUpdated:(Lcom/amap/api/navi/model/AMapNaviInfo;)V:GetOnNaviInfoUpdated_Lcom_amap_api_navi_model_AMapNaviInfo_Handler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onReCalculateRouteForTrafficJam:()V:GetOnReCalculateRouteForTrafficJamHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onReCalculateRouteForYaw:()V:GetOnReCalculateRouteForYawHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onStartNavi:(I)V:GetOnStartNavi_IHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_onTrafficStatusUpdate:()V:GetOnTrafficStatusUpdateHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_showCross:(Lcom/amap/api/navi/model/AMapNaviCross;)V:GetShowCross_Lcom_amap_api_navi_model_AMapNaviCross_Handler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
			"n_showLaneInfo:([Lcom/amap/api/navi/model/AMapLaneInfo;[B[B)V:GetShowLaneInfo_arrayLcom_amap_api_navi_model_AMapLaneInfo_arrayBarrayBHandler:Com.Amap.Api.Navi.IAMapNaviListenerInvoker, Sytebex.Client.Android.GDMap3D\n" +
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
		// This runs once, when the class is initialised, so it precedes every constructor and
		// native call. It pairs the managed type name with this class and the method list. If
		// registration leaves an n_ method unbound, calling that method fails with
		// UnsatisfiedLinkError.
		mono.android.Runtime.register ("Sytebex.Client.HMAndroid.UI.NaviBaseActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", NaviBaseActivity.class, __md_methods);
	}


	public NaviBaseActivity () throws java.lang.Throwable
	{
		super ();
		// The exact-class test makes activation happen once per object. When a subclass such as
		// NavigationActivity is built, this test fails, and the subclass constructor activates its
		// own managed type instead. The empty string and empty array mean no constructor arguments
		// are passed across.
		if (getClass () == NaviBaseActivity.class)
			mono.android.TypeManager.Activate ("Sytebex.Client.HMAndroid.UI.NaviBaseActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * This lifecycle override does no work in Java and makes no call to super, so anything the
	 * base class must do on create happens only if the native handler does it; onResume, onPause
	 * and onDestroy below follow the same pattern.
	 */
	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	/**
	 * This is the first of two overloads, and the argument's static type alone decides which
	 * native overload and which registered entry receive the call.
	 */
	public void OnUpdateTrafficFacility (com.amap.api.navi.model.AMapNaviTrafficFacilityInfo p0)
	{
		n_OnUpdateTrafficFacility (p0);
	}

	private native void n_OnUpdateTrafficFacility (com.amap.api.navi.model.AMapNaviTrafficFacilityInfo p0);


	public void OnUpdateTrafficFacility (com.autonavi.tbt.TrafficFacilityInfo p0)
	{
		n_OnUpdateTrafficFacility (p0);
	}

	private native void n_OnUpdateTrafficFacility (com.autonavi.tbt.TrafficFacilityInfo p0);


	/**
	 * From here through showLaneInfo, each method implements AMapNaviListener and forwards its
	 * arguments unchanged. Nothing is checked here, so null or empty values reach the native
	 * handler as given.
	 */
	public void hideCross ()
	{
		n_hideCross ();
	}

	private native void n_hideCross ();


	public void hideLaneInfo ()
	{
		n_hideLaneInfo ();
	}

	private native void n_hideLaneInfo ();


	public void notifyParallelRoad (int p0)
	{
		n_notifyParallelRoad (p0);
	}

	private native void n_notifyParallelRoad (int p0);


	public void onArriveDestination ()
	{
		n_onArriveDestination ();
	}

	private native void n_onArriveDestination ();


	public void onArrivedWayPoint (int p0)
	{
		n_onArrivedWayPoint (p0);
	}

	private native void n_onArrivedWayPoint (int p0);


	public void onCalculateMultipleRoutesSuccess (int[] p0)
	{
		n_onCalculateMultipleRoutesSuccess (p0);
	}

	private native void n_onCalculateMultipleRoutesSuccess (int[] p0);


	public void onCalculateRouteFailure (int p0)
	{
		n_onCalculateRouteFailure (p0);
	}

	private native void n_onCalculateRouteFailure (int p0);


	public void onCalculateRouteSuccess ()
	{
		n_onCalculateRouteSuccess ();
	}

	private native void n_onCalculateRouteSuccess ();


	public void onEndEmulatorNavi ()
	{
		n_onEndEmulatorNavi ();
	}

	private native void n_onEndEmulatorNavi ();


	public void onGetNavigationText (int p0, java.lang.String p1)
	{
		n_onGetNavigationText (p0, p1);
	}

	private native void n_onGetNavigationText (int p0, java.lang.String p1);


	public void onGpsOpenStatus (boolean p0)
	{
		n_onGpsOpenStatus (p0);
	}

	private native void n_onGpsOpenStatus (boolean p0);


	public void onInitNaviFailure ()
	{
		n_onInitNaviFailure ();
	}

	private native void n_onInitNaviFailure ();


	public void onInitNaviSuccess ()
	{
		n_onInitNaviSuccess ();
	}

	private native void n_onInitNaviSuccess ();


	public void onLocationChange (com.amap.api.navi.model.AMapNaviLocation p0)
	{
		n_onLocationChange (p0);
	}

	private native void n_onLocationChange (com.amap.api.navi.model.AMapNaviLocation p0);


	public void onNaviInfoUpdate (com.amap.api.navi.model.NaviInfo p0)
	{
		n_onNaviInfoUpdate (p0);
	}

	private native void n_onNaviInfoUpdate (com.amap.api.navi.model.NaviInfo p0);


	public void onNaviInfoUpdated (com.amap.api.navi.model.AMapNaviInfo p0)
	{
		n_onNaviInfoUpdated (p0);
	}

	private native void n_onNaviInfoUpdated (com.amap.api.navi.model.AMapNaviInfo p0);


	public void onReCalculateRouteForTrafficJam ()
	{
		n_onReCalculateRouteForTrafficJam ();
	}

	private native void n_onReCalculateRouteForTrafficJam ();


	public void onReCalculateRouteForYaw ()
	{
		n_onReCalculateRouteForYaw ();
	}

	private native void n_onReCalculateRouteForYaw ();


	public void onStartNavi (int p0)
	{
		n_onStartNavi (p0);
	}

	private native void n_onStartNavi (int p0);


	public void onTrafficStatusUpdate ()
	{
		n_onTrafficStatusUpdate ();
	}

	private native void n_onTrafficStatusUpdate ();


	public void showCross (com.amap.api.navi.model.AMapNaviCross p0)
	{
		n_showCross (p0);
	}

	private native void n_showCross (com.amap.api.navi.model.AMapNaviCross p0);


	/**
	 * This matches the entry ([Lcom/amap/api/navi/model/AMapLaneInfo;[B[B)V in the method list:
	 * one lane-info array and two byte arrays, in that order, with no return value.
	 */
	public void showLaneInfo (com.amap.api.navi.model.AMapLaneInfo[] p0, byte[] p1, byte[] p2)
	{
		n_showLaneInfo (p0, p1, p2);
	}

	private native void n_showLaneInfo (com.amap.api.navi.model.AMapLaneInfo[] p0, byte[] p1, byte[] p2);


	/**
	 * From here on, methods implement AMapNaviViewListener, and their entries name the
	 * view-listener invoker type instead.
	 */
	public void onLockMap (boolean p0)
	{
		n_onLockMap (p0);
	}

	private native void n_onLockMap (boolean p0);


	/**
	 * This is the only view callback with a result: the boolean from the native handler goes back
	 * to the navigation view untouched, so the native side alone decides the answer.
	 */
	public boolean onNaviBackClick ()
	{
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

	/**
	 * These are strong references held for the managed peer. The list is created on first add, so
	 * it stays null for objects that never add one.
	 */
	private java.util.ArrayList refList;
	/**
	 * Duplicates are kept, because ArrayList does not filter them; each add keeps one more
	 * reference alive until the next clear.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * This empties the list but keeps it allocated, and it is a no-op if nothing was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
