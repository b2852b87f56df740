/*
 * Activity peer that forwards four lifecycle callbacks and two touch-event callbacks to native
 * methods registered with the Mono runtime, and returns the native booleans for the touch methods
 * as they are. Its static block registers the method list once per class, and the constructor
 * activates the managed peer only for this exact class.
 */
package md50c67906739f06081c043e20936f4145a;


public class OKLoginActivity
	extends md50c67906739f06081c043e20936f4145a.BaseActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"n_dispatchTouchEvent:(Landroid/view/MotionEvent;)Z:GetDispatchTouchEvent_Landroid_view_MotionEvent_Handler\n" +
			"";
		mono.android.Runtime.register ("Sytebex.Client.HMAndroid.UI.OKLoginActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OKLoginActivity.class, __md_methods);
	}


	public OKLoginActivity () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OKLoginActivity.class)
			mono.android.TypeManager.Activate ("Sytebex.Client.HMAndroid.UI.OKLoginActivity, Sytebex.Client.Android.UI, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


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


	public boolean onTouchEvent (android.view.MotionEvent p0)
	{
		return n_onTouchEvent (p0);
	}

	private native boolean n_onTouchEvent (android.view.MotionEvent p0);


	/**
	 * Because this overrides dispatchTouchEvent without calling super, the window and its views
	 * receive a touch only if the native handler passes it on. Activity's onTouchEvent is then
	 * reached only through that path as well.
	 */
	public boolean dispatchTouchEvent (android.view.MotionEvent p0)
	{
		return n_dispatchTouchEvent (p0);
	}

	private native boolean n_dispatchTouchEvent (android.view.MotionEvent p0);

	/**
	 * Lazily created reference list for the managed peer; clearing it empties the list but keeps
	 * it allocated.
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
