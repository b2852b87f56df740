package sytebex.client.android.ui.kuaizu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import mono.android.Runtime;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, with Robolectric as its host: the manifest's launcher activity is created,
 * started, resumed, touched once, paused and destroyed, and each call that reaches the managed side
 * is printed. The README's start command runs it.
 */
@RunWith (RobolectricTestRunner.class)
public class AppLauncher
{
	@Test
	public void start () throws Exception
	{
		Context context = RuntimeEnvironment.getApplication ();
		Intent launch = context.getPackageManager ().getLaunchIntentForPackage (context.getPackageName ());
		Class<? extends Activity> launcher = Class.forName (launch.getComponent ().getClassName ()).asSubclass (Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity (launcher, launch);
		Activity activity = controller.get ();
		for (String type : TypeManager.peersOf (activity))
			Runtime.setHandler (type, call -> {
				System.out.println ("managed " + call.type + " " + call.connector);
				return call.callBase ();
			});
		controller.create ().start ().resume ();
		MotionEvent touch = MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		System.out.println ("touch consumed: " + activity.dispatchTouchEvent (touch));
		controller.pause ().stop ().destroy ();
		System.out.println (launcher.getSimpleName () + " destroyed: " + activity.isDestroyed ());
	}
}
