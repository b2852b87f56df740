/*
 * Forwards telephony callbacks into fields of an owning bw object. A cell location change stores
 * the current time and the new location, a service state change sets a flag and two integers
 * parsed from an operator string, and a signal change stores one integer in dBm or -1. Each
 * callback swallows any exception, so a failure can leave the owner's fields partly updated and
 * skips the super call.
 */
package com.autonavi.tbt;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

final class by extends PhoneStateListener
{
  private bw owner;

  private by(bw owner)
  {
    this.owner = owner;
  }

  by(bw owner, byte unused)
  {
    // The byte argument is ignored; it only picks this overload, which hands off to the private
    // constructor.
    this(owner);
  }

  public final void onCellLocationChanged(CellLocation location)
  {
    try
    {
      this.owner.t = System.currentTimeMillis();
      this.owner.x = location;
      super.onCellLocationChanged(location);
    }
    catch (Exception e)
    {
    }
  }

  public final void onServiceStateChanged(ServiceState serviceState)
  {
    try
    {
      // If parsing below throws, k stays true while o and p keep their old values.
      if (serviceState.getState() == ServiceState.STATE_IN_SERVICE)
      {
        this.owner.k = true;
        String[] operator = bw.access$7200(this.owner.b);
        this.owner.o = Integer.parseInt(operator[0]);
        this.owner.p = Integer.parseInt(operator[1]);
      }
      else
      {
        this.owner.k = false;
      }
      super.onServiceStateChanged(serviceState);
    }
    catch (Exception e)
    {
    }
  }

  public final void onSignalStrengthsChanged(SignalStrength signalStrength)
  {
    try
    {
      if (this.owner.i)
      {
        this.owner.j = signalStrength.getCdmaDbm();
      }
      else
      {
        this.owner.j = signalStrength.getGsmSignalStrength();
        // 99 means unknown; otherwise convert ASU to dBm
        if (this.owner.j == 99)
        {
          this.owner.j = -1;
        }
        else
        {
          // For example, a GSM reading of 15 becomes -113 + 2 * 15 = -83.
          this.owner.j = -113 + 2 * this.owner.j;
        }
      }
      super.onSignalStrengthsChanged(signalStrength);
    }
    catch (Exception e)
    {
    }
  }
}
