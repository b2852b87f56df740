/*
 * Runs a loop on its own thread that, while the owner's k flag stays true, calls bk.access$7000
 * with owner.D, 1 and the current time, then sleeps owner.p milliseconds.
 */
package com.autonavi.tbt;

public final class ch extends Thread
{
  private bk owner;

  ch(bk owner)
  {
    this.owner = owner;
  }

  public final void run()
  {
    try
    {
      while (this.owner.k)
      {
        bk.access$7000(this.owner, this.owner.D, 1, System.currentTimeMillis());
        try
        {
          Thread.sleep(this.owner.p);
        }
        catch (Exception e)
        {
        }
      }
    }
    catch (Exception e)
    {
    }
  }
}
