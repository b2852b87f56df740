/*
 * Robolectric tests that run activities through lifecycles, touches and navigation callbacks with
 * a ManagedSide attached, and compare the connector calls it records, by managed type, connector
 * and arguments, with what each Java callback should forward; detach gives every attached type
 * back to calling base after each test so no handler carries into the next.
 */
package md50c67906739f06081c043e20936f4145a;

import static mono.android.ManagedSide.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mono.android.ManagedSide;
import mono.android.TypeManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith (RobolectricTestRunner.class)
public class ActivitiesTest
{
	private static final String LOGIN = "Sytebex.Client.HMAndroid.UI.OKLoginActivity";
	private static final String NAVI_BASE = "Sytebex.Client.HMAndroid.UI.NaviBaseActivity";
	private static final String NAVIGATION = "Sytebex.Client.HMAndroid.UI.NavigationActivity";
	// Connector names as ManagedSide records them, with the argument types spelled into the name.
	private static final String ON_CREATE = "GetOnCreate_Landroid_os_Bundle_Handler";
	private static final String DISPATCH = "GetDispatchTouchEvent_Landroid_view_MotionEvent_Handler";
	private static final String TOUCH = "GetOnTouchEvent_Landroid_view_MotionEvent_Handler";

	@After
	public void detach ()
	{
		ManagedSide.detachAll ();
	}

	@Test
	public void appStartRunsTheLauncherLifecycleThroughItsConnectors ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		Intent launch = context.getPackageManager ().getLaunchIntentForPackage (context.getPackageName ());
		// The launcher intent must name OKLoginActivity, so this lifecycle is the app's own start.
		assertEquals (OKLoginActivity.class.getName (), launch.getComponent ().getClassName ());
		ActivityController<OKLoginActivity> controller = Robolectric.buildActivity (OKLoginActivity.class, launch);
		// A null answer makes every recorded call fall through to base.
		ManagedSide managed = new ManagedSide (null).of (controller.get ());
		// Calling base reaches Activity's own callbacks, or Android would refuse the lifecycle.
		controller.create ().start ().resume ().pause ().stop ().destroy ();
		// No record for start or stop: only create, resume, pause and destroy reach the managed
		// type, and create passes a null Bundle.
		assertEquals (Arrays.asList (call (LOGIN, ON_CREATE, (Object) null), call (LOGIN, "GetOnResumeHandler"), call (LOGIN, "GetOnPauseHandler"),
			call (LOGIN, "GetOnDestroyHandler")), managed.calls);
		assertTrue (controller.get ().isDestroyed ());
	}

	@Test
	public void loginTouchesReturnWhatTheManagedSideReturns ()
	{
		OKLoginActivity activity = Robolectric.buildActivity (OKLoginActivity.class).create ().start ().resume ().get ();
		MotionEvent touch = MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 4, 4, 0);
		ManagedSide base = new ManagedSide (null).of (activity);
		// Calling base: Activity's own result, with no view of its own to take the touch.
		assertFalse (activity.dispatchTouchEvent (touch));
		assertEquals (Arrays.asList (call (LOGIN, DISPATCH, touch), call (LOGIN, TOUCH, touch)), base.calls);
		// This one answers true, which both callbacks must return, and records the same two calls.
		ManagedSide consuming = new ManagedSide (true).of (activity);
		assertTrue (activity.dispatchTouchEvent (touch));
		assertTrue (activity.onTouchEvent (touch));
		assertEquals (Arrays.asList (call (LOGIN, DISPATCH, touch), call (LOGIN, TOUCH, touch)), consuming.calls);
	}

	@Test
	public void navigationLifecycleGoesThroughItsOwnOnCreateThenTheBaseEntries ()
	{
		ActivityController<NavigationActivity> controller = Robolectric.buildActivity (NavigationActivity.class);
		NavigationActivity activity = controller.get ();
		// Only NAVIGATION is activated for this peer, though most calls below name NAVI_BASE.
		assertEquals (Collections.singletonList (NAVIGATION), TypeManager.peersOf (activity));
		ManagedSide managed = new ManagedSide (null).of (activity);
		controller.create ().start ().resume ().pause ().stop ().destroy ();
		// NavigationActivity's own create connector comes first, then NaviBaseActivity's; every
		// later entry names NAVI_BASE.
		assertEquals (Arrays.asList (call (NAVIGATION, ON_CREATE, (Object) null), call (NAVI_BASE, ON_CREATE, (Object) null), call (NAVI_BASE, "GetOnResumeHandler"),
			call (NAVI_BASE, "GetOnPauseHandler"), call (NAVI_BASE, "GetOnDestroyHandler")), managed.calls);
		assertTrue (activity.isDestroyed ());
	}

	@Test
	public void navigationEventsReachTheirConnectors ()
	{
		// setup runs the start-up before the handler is attached, so only the calls made by
		// navigate and view are recorded.
		NavigationActivity activity = Robolectric.buildActivity (NavigationActivity.class).setup ().get ();
		ManagedSide managed = new ManagedSide (true).of (activity);
		List<List<Object>> expected = new ArrayList<> (ManagedSide.navigate (activity, NAVI_BASE));
		expected.addAll (ManagedSide.view (activity, NAVI_BASE));
		assertEquals (expected, managed.calls);
		// Called after the comparison, so its record is not in the expected list; it returns the
		// answer true.
		assertTrue (activity.onNaviBackClick ());
	}
}
