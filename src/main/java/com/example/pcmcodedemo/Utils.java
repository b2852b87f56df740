/*
 * Finds an external storage path and writes byte arrays to files under it. The path is looked up
 * once and cached in sdpath. It comes first from the output of the mount command and, if that
 * yields nothing, from the environment's storage directory, where a mnt/shell/emulated prefix is
 * rewritten when that directory can't be read.
 */
package com.example.pcmcodedemo;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class Utils {
	private static final String TAG = "Util";
	/**
	 * Cached after the first lookup; a null result is looked up again on the next save.
	 */
	private static String sdpath = null;
	public static void saveToSDCard(String path, byte[] buffer, boolean append) throws Exception{
		if(sdpath == null){
			sdpath = getSDPath();
			// Nothing is written and no error is raised when no path is found.
			if(sdpath == null || sdpath.isEmpty())return;
			
			Log.e(TAG, "sdpath="+sdpath);
		}
		File file = new File(sdpath, path);
		// 打开一个文件输出流，通过他将结果数据写到文件
		OutputStream output = null;
		// With append true the bytes go after the existing content; otherwise the file is created
		// or truncated.
		if (append) {
			output = new FileOutputStream(file, true);
		} else {
			output = new FileOutputStream(file);
		}
		// 将数据写入到文件
		try {
			output.write(buffer);
		} finally {
			// Closed even when write throws, and the exception still reaches the caller.
			output.close();
		}
	}
 
	public static String getSDPath() {
		String SDpath = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			SDpath = getSDPath1();
			Log.e(TAG, "getSDPath1="+SDpath);
			// An empty result means mount could not run or no matching line was found in its
			// output, so the environment's storage directory is used instead.
			if (SDpath.isEmpty()) {
				Log.e(TAG, "get sdcard path again");
				SDpath = getSDPath2();
			}
		}else{
			Log.e(TAG, "sdcard is not exist!");
		}
		return SDpath;
	}

	public static String getSDPath1() {
		String sdcard_path = "";
		Process p = null;
		try {
			p = Runtime.getRuntime().exec("mount");
			InputStream is = p.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			sdcard_path = new String();
			BufferedReader br = new BufferedReader(isr);
			String line;
			while ((line = br.readLine()) != null) {
				if (line.contains("secure"))
					continue;
				if (line.contains("asec"))
					continue;
				if (line.contains("firmware"))
					continue;

				// The second space-separated field of a fat or fuse line is taken, and later
				// matching lines overwrite earlier ones, so the last match wins.
				if (line.contains("fat")) {
					String[] temp = line.split(" ");
					if (temp != null && temp.length > 1) {
						sdcard_path = temp[1];
					}
				} else if (line.contains("fuse")) {
					String[] temp = line.split(" ");
					if (temp != null && temp.length > 1) {
						sdcard_path = temp[1];
					}
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (p != null)
				p.destroy();
		}

		return sdcard_path.trim();
	}

	/*
	 * get SDcard path from external storage directory; if strSrc :
	 * /mnt/shell/emulated/0 is not readable, path can be used: /storage/emulated/0
	 */
	public static String getSDPath2() {
		String sdcard_path = android.os.Environment.getExternalStorageDirectory().getPath();
		Log.e(TAG, "sdcard_path="+sdcard_path);
		return checkAndReplaceEmulatedPath(sdcard_path);
	}

	public static String checkAndReplaceEmulatedPath(String strSrc) {
		String strResult = strSrc;
		File fcheck = new File(strSrc);
		// A readable directory is kept as is, and an unreadable path without the
		// mnt/shell/emulated part is returned unchanged too.
		if (fcheck.isDirectory() && fcheck.canRead())// can check files array
														// etc.
			return strResult;
		else {
			if (strSrc.contains("mnt/shell/emulated"))
				strResult = strSrc.replace("mnt/shell/emulated", "storage/emulated");
		}
		return strResult;
	}


}
