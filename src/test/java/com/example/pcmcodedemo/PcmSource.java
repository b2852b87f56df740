/*
 * Serves AudioRecord reads from a byte array in pieces of at most chunk bytes, zero-filling past
 * its end, so each read returns its full count.
 */
package com.example.pcmcodedemo;

import java.util.Arrays;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Robolectric's AudioRecord fed with PCM: reads of at most chunk bytes, then silence.
 */
class PcmSource implements ShadowAudioRecord.AudioRecordSource
{
	private final byte[] pcm;
	private final int chunk;
	private int at;

	PcmSource (byte[] pcm, int chunk)
	{
		this.pcm = pcm;
		this.chunk = chunk;
	}

	@Override
	public int readInByteArray (byte[] buffer, int offset, int size, boolean blocking)
	{
		int count = Math.min (size, chunk);
		int copied = Math.max (0, Math.min (count, pcm.length - at));
		System.arraycopy (pcm, at, buffer, offset, copied);
		Arrays.fill (buffer, offset + copied, offset + count, (byte) 0);
		at += copied;
		// For size 2000, chunk 1200 and 500 bytes left: 500 copied, 700 zeroed, 1200 returned.
		return count;
	}
}
