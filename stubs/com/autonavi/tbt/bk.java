package com.autonavi.tbt;

/**
 * Stand-in for the navigation SDK's bk: the owner that ch ticks every p ms while k holds.
 */
public final class bk
{
  volatile boolean k;
  /** What each tick is handed. */
  Object D;
  int p;
  /** The count of ticks, and the last type and time that one was given. */
  volatile int ticks;
  volatile int lastType;
  volatile long lastTime;
  ch thread;

  public bk(Object tickObject, int period)
  {
    this.D = tickObject;
    this.p = period;
  }

  public final void start()
  {
    this.k = true;
    this.thread = new ch(this);
    this.thread.start();
  }

  public final void stop()
  {
    this.k = false;
  }

  static void access$7000(bk owner, Object tickObject, int type, long time)
  {
    owner.lastType = type;
    owner.lastTime = time;
    owner.ticks += 1;
  }
}
