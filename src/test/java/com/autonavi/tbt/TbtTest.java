/*
 * Robolectric tests that change telephony state only through ShadowTelephonyManager and check,
 * with no call into the object between, that fields of a bw follow each change; a second test
 * starts a bk, polls its public counters until they move, then stops it and checks that its thread
 * ends and the counters freeze.
 */
package com.autonavi.tbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith (RobolectricTestRunner.class)
public class TbtTest
{
	@Test
	public void telephonyCallbacksKeepTheStateCurrent ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		ShadowTelephonyManager telephony = shadowOf (context.getSystemService (TelephonyManager.class));
		// Set before bw exists; the next in-service state must give 460 and 1, the string "46001"
		// split after its third digit with the rest read as a number.
		telephony.setNetworkOperator ("46001");
		bw state = new bw (context);

		telephony.setServiceState (serviceState (ServiceState.STATE_IN_SERVICE));
		assertTrue (state.k);
		assertEquals (460, state.o);
		assertEquals (1, state.p);
		telephony.setServiceState (serviceState (ServiceState.STATE_OUT_OF_SERVICE));
		assertFalse (state.k);
		// An operator string that is not all digits must leave the earlier 460 and 1 in place.
		telephony.setNetworkOperator ("46x");
		telephony.setServiceState (serviceState (ServiceState.STATE_IN_SERVICE));
		assertTrue (state.k);
		assertEquals (460, state.o);
		assertEquals (1, state.p);

		telephony.setSignalStrength (gsm (-73));
		assertEquals (-73, state.j);
		// Integer.MAX_VALUE as the GSM value must come back as -1, not as itself.
		telephony.setSignalStrength (gsm (Integer.MAX_VALUE));
		assertEquals (-1, state.j);

		GsmCellLocation cell = new GsmCellLocation ();
		cell.setLacAndCid (4, 2);
		long before = System.currentTimeMillis ();
		telephony.setCellLocation (cell);
		assertSame (cell, state.x);
		assertTrue (state.t >= before);

		// The type is set before the second bw is built; with CDMA it must take the CDMA -85, not
		// the GSM -73 given in the same SignalStrength.
		telephony.setPhoneType (TelephonyManager.PHONE_TYPE_CDMA);
		bw cdma = new bw (context);
		telephony.setSignalStrength (new SignalStrength (new CellSignalStrengthCdma (-85, -90, -100, -90, 5), new CellSignalStrengthGsm (-73, 0, Integer.MAX_VALUE),
			new CellSignalStrengthWcdma (), new CellSignalStrengthTdscdma (), new CellSignalStrengthLte (), new CellSignalStrengthNr ()));
		assertEquals (-85, cdma.j);
	}

	// The wait loops have no bound of their own; the timeout fails the test instead of hanging it.
	@Test (timeout = 10000)
	public void tickerTicksItsOwnerUntilStopped () throws Exception
	{
		Object handed = new Object ();
		bk owner = new bk (handed, 5);
		owner.start ();
		while (owner.ticks < 2)
			Thread.sleep (5);
		long first = owner.lastTime;
		while (owner.lastTime == first)
			Thread.sleep (5);
		assertTrue (owner.lastTime > first);
		assertEquals (1, owner.lastType);
		owner.stop ();
		owner.thread.join (1000);
		assertFalse (owner.thread.isAlive ());
		// Read after the thread has ended; 30 ms later the count must be the same.
		int ticks = owner.ticks;
		Thread.sleep (30);
		assertEquals (ticks, owner.ticks);
	}

	private static ServiceState serviceState (int state)
	{
		ServiceState serviceState = new ServiceState ();
		serviceState.setState (state);
		return serviceState;
	}

	private static SignalStrength gsm (int rssi)
	{
		return new SignalStrength (new CellSignalStrengthCdma (), new CellSignalStrengthGsm (rssi, 0, Integer.MAX_VALUE), new CellSignalStrengthWcdma (),
			new CellSignalStrengthTdscdma (), new CellSignalStrengthLte (), new CellSignalStrengthNr ());
	}
}
