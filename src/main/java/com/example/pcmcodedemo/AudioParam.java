package com.example.pcmcodedemo;

/**
 * 录音设置参数
 */
public class AudioParam {

	/**　采样率 */
	public int mFrequency;
	/**　录音通道 */
	public int mChannel;
	/**　采样精度 */
	public int mSampBit;

}
