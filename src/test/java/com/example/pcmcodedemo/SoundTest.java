/*
 * Robolectric tests of the sound code: WordsHandle turns text into PCM and back, in one call or
 * block by block through its streaming decoder; MyRecorder reads PCM from Robolectric's
 * AudioRecord, here fed by a PcmSource, and posts numbers and decoded words to a main-looper
 * Handler that the tests drain by idling the looper; Utils writes files only to mounted external
 * storage.
 */
package com.example.pcmcodedemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith (RobolectricTestRunner.class)
public class SoundTest
{
	private final Context context = RuntimeEnvironment.getApplication ();

	@Test
	public void wordsTravelAsPcmAndBack ()
	{
		WordsHandle words = new WordsHandle (context);
		// The second text holds non-ASCII letters and an emoji outside the Basic Multilingual
		// Plane, which is a surrogate pair in a Java string.
		for (String text : new String[] { "hello", "快租 ünïcode 🚕" }) {
			assertEquals (0, words.encodeWords (text));
			byte[] pcm = words.getPCMData ();
			// getPCMData must return as many bytes as encode.pcm in the cache directory holds.
			assertEquals (new File (context.getCacheDir (), "encode.pcm").length (), pcm.length);
			assertEquals (text, words.JNIdecodePcm (pcm, pcm.length));
			// Half the PCM must decode to null, not to part of the text.
			assertNull (words.JNIdecodePcm (pcm, pcm.length / 2));
		}
	}

	@Test
	public void recorderDecodesWhatItHearsAfterADropout () throws Exception
	{
		WordsHandle words = new WordsHandle (context);
		words.encodeWords ("hello");
		byte[] pcm = words.getPCMData ();
		// The first copy loses a stretch in its middle: the decoder refuses it, is reset, and
		// hears the second copy whole.
		byte[] heard = MyRecorder.byteMerger (pcm, pcm);
		// Zeroes 1600 bytes centred on the first copy's midpoint; the second copy stays whole.
		Arrays.fill (heard, pcm.length / 2 - 800, pcm.length / 2 + 800, (byte) 0);
		ShadowAudioRecord.setSource (new PcmSource (heard, 1200));
		List<Object> posted = new ArrayList<> ();
		// ArrayList.add returns true, so the callback marks each message handled; posted keeps
		// message.obj in delivery order.
		MyRecorder recorder = new MyRecorder (new Handler (Looper.getMainLooper (), message -> posted.add (message.obj)), context);
		recorder.setRecorderParam (param ());
		assertTrue (recorder.prepare ());
		assertTrue (recorder.start ());
		// Idling runs the queued messages on this thread; the loop ends once "hello" arrives or
		// after 20 s.
		for (long end = System.currentTimeMillis () + 20000; !posted.contains ("hello") && System.currentTimeMillis () < end; Thread.sleep (10))
			shadowOf (Looper.getMainLooper ()).idle ();
		assertTrue (recorder.stop ());
		assertTrue (recorder.release ());
		// A last idle delivers messages still queued after the loop, so the expected list can end
		// with them.
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals (Arrays.asList (5, 6, "hello", 8, 8, 4), posted);
	}

	@Test
	public void recorderGoesOnAfterAFailedReadAndStopWaitsForItsRead () throws Exception
	{
		WordsHandle words = new WordsHandle (context);
		words.encodeWords ("hello");
		AtomicInteger reads = new AtomicInteger (), reading = new AtomicInteger (), most = new AtomicInteger ();
		Semaphore began = new Semaphore (0);
		// The first read fails; each of the others takes as long as a microphone's: 1200 bytes of
		// 16 kHz 16-bit PCM.
		ShadowAudioRecord.setSource (new PcmSource (words.getPCMData (), 1200) {
			@Override
			public int readInByteArray (byte[] buffer, int offset, int size, boolean blocking)
			{
				// Only the very first read fails; the recorder must keep reading and still decode
				// "hello".
				if (reads.getAndIncrement () == 0)
					return AudioRecord.ERROR_INVALID_OPERATION;
				// most keeps the highest count of reads in progress at once; it must end at 1,
				// even across the stop and restart.
				most.accumulateAndGet (reading.incrementAndGet (), Math::max);
				began.release ();
				try {
					// 1200 bytes at 16000 two-byte samples a second: 1200 / 32000 s = 37.5 ms.
					Thread.sleep (38);
				} catch (InterruptedException e) {
				}
				reading.decrementAndGet ();
				return super.readInByteArray (buffer, offset, size, blocking);
			}
		});
		List<Object> posted = new ArrayList<> ();
		MyRecorder recorder = new MyRecorder (new Handler (Looper.getMainLooper (), message -> posted.add (message.obj)), context);
		recorder.setRecorderParam (param ());
		recorder.prepare ();
		recorder.start ();
		for (long end = System.currentTimeMillis () + 20000; !posted.contains ("hello") && System.currentTimeMillis () < end; Thread.sleep (10))
			shadowOf (Looper.getMainLooper ()).idle ();
		assertTrue (posted.contains ("hello"));
		// Stopped inside a read and started again: one thread reads, and none after release.
		began.drainPermits ();
		began.acquire ();
		recorder.stop ();
		recorder.start ();
		began.drainPermits ();
		// Two new reads must begin after the restart before release is called.
		began.acquire (2);
		recorder.release ();
		// No read is in progress once release has returned.
		assertEquals (0, reading.get ());
		assertEquals (1, most.get ());
	}

	@Test
	public void recorderRefusesOutOfOrderCalls ()
	{
		MyRecorder recorder = new MyRecorder (new Handler (Looper.getMainLooper ()), context);
		// Before setRecorderParam, prepare, start and stop all return false.
		assertFalse (recorder.prepare ());
		assertFalse (recorder.start ());
		assertFalse (recorder.stop ());
		recorder.setRecorderParam (param ());
		assertTrue (recorder.prepare ());
		assertTrue (recorder.release ());
		assertFalse (recorder.start ());
	}

	@Test
	public void streamingDecoderRefusesOtherBlocksAndStartsOverOnReset ()
	{
		WordsHandle words = new WordsHandle (context);
		words.encodeWords ("first");
		byte[] first = words.getPCMData ();
		words.encodeWords ("second");
		byte[] second = words.getPCMData ();
		// Each write must be exactly block bytes long: two bytes more gives RET_DEC_ERROR.
		int block = words.JNIdecoderPrepare ();
		assertEquals (MyRecorder.RET_DEC_ERROR, words.JNIdecoderWrite (new byte[block + 2]));
		assertEquals (MyRecorder.RET_DEC_NOTREADY, words.JNIdecoderWrite (Arrays.copyOf (first, block)));
		int ret = 0;
		// Writes the first half of the first message one block at a time, after the block already
		// written; the last write must return RET_DEC_NORMAL.
		for (int at = block; at + block <= first.length / 2; at += block)
			ret = words.JNIdecoderWrite (Arrays.copyOfRange (first, at, at + block));
		assertEquals (MyRecorder.RET_DEC_NORMAL, ret);
		words.JNIdecoderReset ();
		// Reset drops the half-read frame: the rest of the first message decodes to nothing.
		List<Integer> codes = new ArrayList<> ();
		byte[] rest = MyRecorder.byteMerger (Arrays.copyOfRange (first, first.length / 2, first.length), second);
		// Writing stops at the first RET_DEC_END, which must come, with "second" as the result.
		for (int at = 0; at + block <= rest.length; at += block) {
			codes.add (words.JNIdecoderWrite (Arrays.copyOfRange (rest, at, at + block)));
			if (codes.get (codes.size () - 1) == MyRecorder.RET_DEC_END)
				break;
		}
		assertEquals (MyRecorder.RET_DEC_END, (int) codes.get (codes.size () - 1));
		assertEquals ("second", words.JNIgetDecordResult ());
		words.JNIdecoderReset ();
		assertNull (words.JNIgetDecordResult ());
		words.JNIdecorderDestoy ();
	}

	@Test
	public void savesToTheMountedCardOnly () throws Exception
	{
		ShadowEnvironment.setExternalStorageState (Environment.MEDIA_UNMOUNTED);
		Utils.saveToSDCard ("words.pcm", new byte[] { 1, 2 }, false);
		assertFalse (new File (Environment.getExternalStorageDirectory (), "words.pcm").exists ());
		ShadowEnvironment.setExternalStorageState (Environment.MEDIA_MOUNTED);
		Utils.saveToSDCard ("words.pcm", new byte[] { 1, 2 }, false);
		// Append true puts the byte after 1, 2; the false write below replaces the whole file.
		Utils.saveToSDCard ("words.pcm", new byte[] { 3 }, true);
		assertArrayEquals (new byte[] { 1, 2, 3 }, Files.readAllBytes (new File (Utils.getSDPath (), "words.pcm").toPath ()));
		Utils.saveToSDCard ("words.pcm", new byte[] { 4 }, false);
		assertArrayEquals (new byte[] { 4 }, Files.readAllBytes (new File (Utils.getSDPath (), "words.pcm").toPath ()));
	}

	// 16 kHz mono 16-bit PCM, 32000 bytes a second; SoundExample uses it too.
	static AudioParam param ()
	{
		AudioParam param = new AudioParam ();
		param.mFrequency = 16000;
		param.mChannel = AudioFormat.CHANNEL_IN_MONO;
		param.mSampBit = AudioFormat.ENCODING_PCM_16BIT;
		return param;
	}
}
