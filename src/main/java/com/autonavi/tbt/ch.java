package com.autonavi.tbt;

public final class ch extends Thread
{
  private bk owner;

  ch(bk parambk)
  {
    this.owner = parambk;
  }

  public final void run()
  {
    try
    {
      // Repeats while owner.k holds, pausing owner.p ms. An exception from the call ends the
      // thread.
      while (this.owner.k)
      {
        bk.access$7000(this.owner, this.owner.D, 1, System.currentTimeMillis());
        try
        {
          Thread.sleep(this.owner.p);
        }
        catch (Exception localException2)
        {
        }
      }
    }
    catch (Exception localException1)
    {
    }
  }
}
