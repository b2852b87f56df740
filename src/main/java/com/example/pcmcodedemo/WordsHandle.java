/*
 * Declares native entry points in the jni-pcmcode library, loaded on first use of the class, for
 * turning strings into PCM and back. Encoding writes encode.pcm in the app cache directory and
 * getPCMData reads that file whole. Decoding is stream based: JNIdecoderPrepare gives the block
 * size, JNIdecoderWrite takes one block at a time, and JNIgetDecordResult and JNIdecoderReset
 * follow a finished message.
 */
package com.example.pcmcodedemo;

import android.content.Context;
import android.media.AudioFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

public class WordsHandle {
    static {
        System.loadLibrary("jni-pcmcode");
    }

    private static String TAG = "WordsHandle";

	private ByteBuffer bytebuffer;

	/** 采样率. */
    private static int sampleRateInHz = 16000;
    /** 声道. */
    private static int channelConfig = 4;
    /** 采样深度. */
    private static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	private static int bytelen;
	/**
	 * Static, so each new WordsHandle replaces the context that every instance uses.
	 */
	private static Context mcontext;
    
    public WordsHandle(Context context){
    	mcontext = context;
    }
    
    public int encodeWords(String str){
    	File cachdir = mcontext.getCacheDir();
    	String path = cachdir.getPath();
    	return JNIencodeStr(str, path+"/encode.pcm");
    }

    public byte[] getPCMData(){
    	File destDir = new File(mcontext.getCacheDir().getPath()+File.separator+"encode.pcm");
    	FileInputStream inStream= null;
		try {
			inStream = new FileInputStream(destDir);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		if(inStream == null)return null;
		long sl = destDir.length();
		// The array is sized to the file length and filled by one read call.
		byte[] bArray = new byte[(int)sl];
    	try {
			inStream.read(bArray);
		} catch (IOException e) {
			e.printStackTrace();
			try {
				inStream.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// On a read error the stream is closed and null is returned, the same result as a
			// missing file.
			return null;
		}
    	
    	try {
			inStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return bArray;
    }
    /**
     * Pcm编码接口,String转byte[]
	 * @param src 字符串
	 * @param path 输出pcm文件路径
     */
    public native int JNIencodeStr(String src, String path);

    /**
     * Pcm解码接口,byte[]转String
     */
	public native String JNIdecodePcm(byte[] src, int len);
	
    /**
     * 准备解码器,返回数据块大小
     */
	public native int JNIdecoderPrepare();
	
	public native int JNIdecoderReset();
	
	public native int JNIdecorderDestoy();
	
	public native int JNIdecoderWrite(byte[] src);

	public native String JNIgetDecordResult();
}
