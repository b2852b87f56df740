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

  public bk(Object paramObject, int paramInt)
  {
    this.D = paramObject;
    this.p = paramInt;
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

  static void access$7000(bk parambk, Object paramObject, int paramInt, long paramLong)
  {
    parambk.lastType = paramInt;
    parambk.lastTime = paramLong;
    parambk.ticks += 1;
  }
}
