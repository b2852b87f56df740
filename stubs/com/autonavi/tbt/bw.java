package com.autonavi.tbt;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the navigation SDK's bw: the telephony state that by keeps current.
 */
public final class bw
{
  /** Time of the last cell location, and that CellLocation. */
  long t;
  CellLocation x;
  /** In service. */
  boolean k;
  TelephonyManager b;
  /** MCC and MNC of the network operator. */
  int o;
  int p;
  /** A CDMA phone. */
  boolean i;
  /** Signal strength in dBm, -1 where unknown. */
  int j;

  public bw(Context context)
  {
    this.b = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    this.i = this.b.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA;
    this.b.listen(new by(this, (byte)0), PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
  }

  /** The network operator split into MCC (its first three digits) and MNC (the rest). */
  static String[] access$7200(TelephonyManager telephonyManager)
  {
    String operator = telephonyManager.getNetworkOperator();
    return new String[] { operator.substring(0, 3), operator.substring(3) };
  }
}
