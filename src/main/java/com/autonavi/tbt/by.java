package com.autonavi.tbt;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

/**
 * Copies telephony updates into fields of the owning bw. Every callback swallows its own
 * exceptions, so a failure leaves the owner's fields as last set.
 */
final class by extends PhoneStateListener
{
  private bw owner;

  private by(bw parambw)
  {
    this.owner = parambw;
  }

  by(bw parambw, byte paramByte)
  {
    this(parambw);
  }

  public final void onCellLocationChanged(CellLocation paramCellLocation)
  {
    try
    {
      this.owner.t = System.currentTimeMillis();
      this.owner.x = paramCellLocation;
      super.onCellLocationChanged(paramCellLocation);
    }
    catch (Exception localException)
    {
    }
  }

  public final void onServiceStateChanged(ServiceState paramServiceState)
  {
    try
    {
      // State 0 is ServiceState.STATE_IN_SERVICE. If parsing below throws, k stays true while o
      // and p keep their old values.
      if (paramServiceState.getState() == 0)
      {
        this.owner.k = true;
        String[] arrayOfString = bw.access$7200(this.owner.b);
        this.owner.o = Integer.parseInt(arrayOfString[0]);
        this.owner.p = Integer.parseInt(arrayOfString[1]);
      }
      else
      {
        this.owner.k = false;
      }
      super.onServiceStateChanged(paramServiceState);
    }
    catch (Exception localException)
    {
    }
  }

  public final void onSignalStrengthsChanged(SignalStrength paramSignalStrength)
  {
    try
    {
      // When owner.i is set the CDMA dBm is stored as is. Otherwise GSM ASU is converted.
      if (this.owner.i)
      {
        this.owner.j = paramSignalStrength.getCdmaDbm();
      }
      else
      {
        this.owner.j = paramSignalStrength.getGsmSignalStrength();
        // 99 means unknown; otherwise convert ASU to dBm
        if (this.owner.j == 99)
        {
          // -1 marks an unknown strength.
          this.owner.j = -1;
        }
        else
        {
          // For example, ASU 20 gives -113 + 40 = -73 dBm.
          this.owner.j = -113 + 2 * this.owner.j;
        }
      }
      super.onSignalStrengthsChanged(paramSignalStrength);
    }
    catch (Exception localException)
    {
    }
  }
}
