package com.example.pcmcodedemo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The sound code's example: encodes the word given as -Dword, saves its PCM on the SD card with
 * Utils, plays that file into MyRecorder through Robolectric's AudioRecord, and prints the states
 * and the words that come back. The README's example command runs it.
 */
@RunWith (RobolectricTestRunner.class)
public class SoundExample
{
	@Test
	public void run () throws Exception
	{
		String word = System.getProperty ("word", "hello");
		Context context = RuntimeEnvironment.getApplication ();
		WordsHandle words = new WordsHandle (context);
		System.out.println ("encodeWords(" + word + "): " + words.encodeWords (word));
		ShadowEnvironment.setExternalStorageState (Environment.MEDIA_MOUNTED);
		Utils.saveToSDCard ("words.pcm", words.getPCMData (), false);
		File saved = new File (Utils.getSDPath (), "words.pcm");
		System.out.println ("saved " + saved.length () + " bytes to " + saved);
		ShadowAudioRecord.setSource (new PcmSource (Files.readAllBytes (saved.toPath ()), 1200));
		boolean[] heard = { false };
		MyRecorder recorder = new MyRecorder (new Handler (Looper.getMainLooper (), message -> {
			heard [0] |= message.what == MyRecorder.DECODE_MSG_ID;
			System.out.println ((message.what == MyRecorder.DECODE_MSG_ID ? "words: " : "state: ") + message.obj);
			return true;
		}), context);
		recorder.setRecorderParam (SoundTest.param ());
		recorder.prepare ();
		recorder.start ();
		for (long end = System.currentTimeMillis () + 20000; !heard [0] && System.currentTimeMillis () < end; Thread.sleep (10))
			shadowOf (Looper.getMainLooper ()).idle ();
		recorder.stop ();
		recorder.release ();
		shadowOf (Looper.getMainLooper ()).idle ();
	}
}
