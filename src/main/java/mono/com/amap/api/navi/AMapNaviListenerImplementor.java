/*
 * Forwards every navigation callback from Java to a managed listener under the Mono runtime. The
 * static initializer builds a table with one entry per native method and registers the class with
 * it before any instance exists. The constructor activates the managed peer when the instance is
 * exactly this class. Each public callback is a one-line relay to its private native twin, with
 * arguments passed unchanged and no state kept between calls. The only field, refList, holds Java
 * objects the managed side wants kept alive.
 */
package mono.com.amap.api.navi;

public class AMapNaviListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.amap.api.navi.AMapNaviListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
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
			"";
		// Must complete before any native method is called; as a static initializer it runs before
		// the constructor below can execute.
		mono.android.Runtime.register ("Com.Amap.Api.Navi.IAMapNaviListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AMapNaviListenerImplementor.class, __md_methods);
	}


	public AMapNaviListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Subclass instances fail this test and are not activated by this constructor.
		if (getClass () == AMapNaviListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Amap.Api.Navi.IAMapNaviListenerImplementor, Sytebex.Client.Android.GDMap3D, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void OnUpdateTrafficFacility (com.amap.api.navi.model.AMapNaviTrafficFacilityInfo p0)
	{
		// This overload and the next both forward to a native method named
		// n_OnUpdateTrafficFacility; Java picks between them by the static type of p0, and each
		// native overload has its own table entry.
		n_OnUpdateTrafficFacility (p0);
	}

	private native void n_OnUpdateTrafficFacility (com.amap.api.navi.model.AMapNaviTrafficFacilityInfo p0);


	public void OnUpdateTrafficFacility (com.autonavi.tbt.TrafficFacilityInfo p0)
	{
		// A null p0 fits both overloads, so a caller passing a bare null must cast it to one type
		// or the call will not compile.
		n_OnUpdateTrafficFacility (p0);
	}

	private native void n_OnUpdateTrafficFacility (com.autonavi.tbt.TrafficFacilityInfo p0);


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
		// The int is passed through as-is; its meaning and valid range are left to the managed
		// handler.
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
		// The array reference itself is passed on, not a copy made in Java; a null array is
		// forwarded as null.
		n_onCalculateMultipleRoutesSuccess (p0);
	}

	private native void n_onCalculateMultipleRoutesSuccess (int[] p0);


	public void onCalculateRouteFailure (int p0)
	{
		// p0 reaches the handler without any check for range or sign.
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
		// Both the int and the String go through unchanged; a null text is not replaced by an
		// empty string.
		n_onGetNavigationText (p0, p1);
	}

	private native void n_onGetNavigationText (int p0, java.lang.String p1);


	public void onGpsOpenStatus (boolean p0)
	{
		// The boolean is relayed directly, matching the Z in the table signature (Z)V.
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
		// The location object is passed by reference; fields the handler reads are whatever the
		// caller holds at that moment.
		n_onLocationChange (p0);
	}

	private native void n_onLocationChange (com.amap.api.navi.model.AMapNaviLocation p0);


	public void onNaviInfoUpdate (com.amap.api.navi.model.NaviInfo p0)
	{
		// This callback and onNaviInfoUpdated below take different types, NaviInfo here and
		// AMapNaviInfo there, and bind to separate native methods.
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
		// The int argument is relayed without validation; any value reaches the handler.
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
		// Like the other object callbacks, a null p0 is forwarded unchanged.
		n_showCross (p0);
	}

	private native void n_showCross (com.amap.api.navi.model.AMapNaviCross p0);


	public void showLaneInfo (com.amap.api.navi.model.AMapLaneInfo[] p0, byte[] p1, byte[] p2)
	{
		// The three arrays are forwarded as separate arguments, matching
		// [Lcom/amap/api/navi/model/AMapLaneInfo;[B[B in the table; nothing here checks that their
		// lengths agree.
		n_showLaneInfo (p0, p1, p2);
	}

	private native void n_showLaneInfo (com.amap.api.navi.model.AMapLaneInfo[] p0, byte[] p1, byte[] p2);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so listeners that never pin an object carry no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing drops every pinned reference at once but keeps the list; calling it before any
		// add does nothing.
		if (refList != null)
			refList.clear ();
	}
}
