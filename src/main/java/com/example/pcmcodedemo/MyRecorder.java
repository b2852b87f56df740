/*
 * Records microphone PCM with AudioRecord on a background thread, cuts the stream into blocks
 * whose size the native decoder reports, feeds each block to the decoder and posts each decoded
 * string to the given Handler. Calls must go setRecorderParam, prepare, then start; stop joins the
 * thread, and release also frees the AudioRecord. Each state change is posted to the same Handler
 * as a STATE_MSG_ID message holding the numeric state.
 */
package com.example.pcmcodedemo;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Arrays;

/**
 * 自定义录音类
 */
public class MyRecorder {

	private static final String TAG = "MyRecorder";

	private volatile boolean mThreadExitFlag;

	private WordsHandle mWordsHandle;

	private int bufferSizeInBytes;

	private AudioParam mAudioParam;

	private Handler mHandler;

	/**
	 * 音频录制对象
	 */
	private AudioRecord audioRecord;
	private RecordThread mRecordThread;
	private int mRecorderState;
	/**
	 * Set by prepare and cleared by release; while it is false, start and stop do nothing and
	 * return false.
	 */
	private boolean mBReady;

	public MyRecorder(Handler handler, Context mContext) {
		mHandler = handler;
		mWordsHandle = new WordsHandle(mContext);
	}

	/**
	 * 设置录音机模式
	 * @param audioParam
	 */
	public void setRecorderParam(AudioParam audioParam) {
		mAudioParam = audioParam;
	} 

	/**
	 * 准备录制
	 * @return
	 */
	public boolean prepare() {
		if (mAudioParam == null) {
			return false;
		}
		
		if (mBReady) {
			return true;
		}
		try {
			// The minimum buffer size for this rate, channel and format is also the size of every
			// read in RecordThread.
			bufferSizeInBytes = AudioRecord.getMinBufferSize(mAudioParam.mFrequency, mAudioParam.mChannel, mAudioParam.mSampBit);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mAudioParam.mFrequency, mAudioParam.mChannel, mAudioParam.mSampBit, bufferSizeInBytes);
        } catch (Exception e) { 
        	e.printStackTrace();
        	return false;
		}
		mBReady = true;
		setRecordState(5);
		return true;
	}

	/**
	 * 释放录音机
	 */
	public boolean release() {
		// 结束录制
		stop();
		// 关闭设备
		releaseAudioRecord();
		mBReady = false;
		setRecordState(4);
		return true;
	}

	/**
	 * 释放录音机
	 */
    private void releaseAudioRecord() {
        if (audioRecord != null) {
        	// Release calls stop first, so the record thread has already been joined and no read
        	// is in progress when the device stops.
        	audioRecord.stop();
        	audioRecord.release();
        	audioRecord = null;
        }
    }

    /**
     * 设置录音机状态
     * @param state
     */
    private void setRecordState(int state){
    	mRecorderState = state;
    	if (mHandler != null) {
    		Message msg = mHandler.obtainMessage(STATE_MSG_ID);
    		msg.obj = mRecorderState;
    		msg.sendToTarget();
    	}
    }

    /**
     * 开始录制
     * @return
     */
    public boolean start() {
    	if (!mBReady) {
    		return false;
    	}
    	setRecordState(6);
    	startThread();
    	return true;
    }

    /**
     * 结束录制
     * @return
     */
    public boolean stop() {
    	if (!mBReady) {
    		return false;
    	}
    	setRecordState(8);
    	stopThread();
    	return true;
    }

    /**
     * 开启录制线程
     */
    private void startThread() {
    	if (mRecordThread == null) {
    		mThreadExitFlag = false;
    		mRecordThread = new RecordThread();
    		mRecordThread.start();
    	}
    }

    /**
     * 停止录制线程
     */
    private void stopThread() {
    	if (mRecordThread != null) {
    		// The thread sees this flag only between reads, so stop() waits for it to finish its
    		// read and end.
    		mThreadExitFlag = true;
    		try {
				// join blocks the caller until the last read returns and the thread has destroyed
				// the decoder.
				mRecordThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
    		mRecordThread = null;
    	}
    }
    
	protected static final int STATE_MSG_ID = 0x20;
	protected static final int DECODE_MSG_ID = 0x30;

    /**
     * 录制线程，边录制边解码
     */
    class RecordThread extends Thread {
    	private byte[] saveArrayBuf;
    	/**
    	 * saveArrayBuf holds the tail of a read that was too short for a full block and savesize
    	 * holds its length; both carry over between reads so no samples are dropped.
    	 */
    	private int savesize, pcmbufferpos, ret;
    	@Override
    	public void run() {
    		Log.d(TAG, "********RecordThread run*********" + bufferSizeInBytes);
    		// The decoder must be prepared before any write, and its return value is the fixed
    		// block length that every write gets.
    		int blocksize = mWordsHandle.JNIdecoderPrepare();
    		Log.e(TAG, "blocksize="+blocksize);
    		byte[] pcmbuffer = new byte[bufferSizeInBytes];
    		byte[] pcmblkbuffer;
    		int pcmbuffersize;
    		savesize = 0;
    		audioRecord.startRecording();
			while (!mThreadExitFlag) {
	    		pcmbuffersize = audioRecord.read(pcmbuffer, 0, bufferSizeInBytes);
	    		pcmbufferpos = 0;
	    		if (pcmbuffersize <= 0) {
	    			continue;
	    		}
	    		while (true){
	    			// Example with blocksize 640, a saved tail of 200 and a read of 1000 bytes:
	    			// the first 440 bytes complete and write the saved block, and the remaining
	    			// 560 are less than a block, so they become the new tail.
	    			if (savesize != 0) {
	    				// When the whole read still can't complete a block, it is appended to the
	    				// tail and the loop waits for the next read.
	    				if(pcmbuffersize < blocksize - savesize){
	    					saveArrayBuf = byteMerger(saveArrayBuf,Arrays.copyOfRange(pcmbuffer, 0, (pcmbuffersize)));
	    					savesize += pcmbuffersize;
	    					break;
	    				}else{
	    					pcmblkbuffer = new byte[blocksize];
	    					pcmblkbuffer = byteMerger(saveArrayBuf,Arrays.copyOfRange(pcmbuffer, 0, (blocksize - savesize)));
	    					pcmbufferpos += blocksize - savesize;
	    					savesize = 0;
	    				}
	    			} else {
	    				if ((pcmbuffersize-pcmbufferpos) < blocksize) {
	    					savesize = pcmbuffersize-pcmbufferpos;
	    					if (savesize != 0) {
	    						saveArrayBuf = Arrays.copyOfRange(pcmbuffer, pcmbufferpos, pcmbuffersize);
	    					}
	    					break;
	    				} else {
	    					pcmblkbuffer = Arrays.copyOfRange(pcmbuffer, pcmbufferpos, pcmbufferpos+blocksize);
	    					pcmbufferpos += blocksize;
	    				}
	    			}
	    			ret = mWordsHandle.JNIdecoderWrite(pcmblkbuffer);
	    			if (ret == RET_DEC_ERROR) {//decode error
	    				mWordsHandle.JNIdecoderReset();
	    				Log.e(TAG, "JNIdecoderWrite error!!!!");
	    				// After a decode error the decoder is reset and block cutting goes on with
	    				// the rest of this read.
	    				continue;
	    			}else if (ret == RET_DEC_END) {//already got decode result
	    				String words = mWordsHandle.JNIgetDecordResult();
	    				Log.e(TAG, "words:" + words);
	    				// Each decoded string goes to the Handler as DECODE_MSG_ID, and the
	    				// decoder is reset before the next message.
	    				Message msg = mHandler.obtainMessage(DECODE_MSG_ID);
	    				msg.obj = words;
	    				msg.sendToTarget();
	    				mWordsHandle.JNIdecoderReset();
	    			}

	    		}
    		}
    		mWordsHandle.JNIdecorderDestoy();
    		Log.d(TAG, "********RecordThread stop*********");
    	}
    }
    
	/**
	 * Returns a new array with bt1 followed by bt2; lengths 200 and 440 give 640 bytes.
	 */
	public static byte[] byteMerger(byte[] bt1, byte[] bt2){
	    byte[] bt3 = new byte[bt1.length+bt2.length];
	    System.arraycopy(bt1, 0, bt3, 0, bt1.length);
	    System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
	    return bt3;
	}

	/** What JNIdecoderWrite returns. */
	protected static final int RET_DEC_ERROR  = -1;
	protected static final int RET_DEC_NORMAL = 0;
	protected static final int RET_DEC_NOTREADY = 1;
	protected static final int RET_DEC_END = 2;
}
