/*
 * Decides whether the com.valrorio.app.shop package must be installed or updated by comparing it
 * with an APK bundled in assets, then launches NoticeActivity with the matching prompt.
 * detectMobile_sp copies the asset into the cache directory, reads the copy's package info and
 * checks a deferral recorded by NoticeLaterListener. The checkShop binder call reaches it through
 * CheckServiceImpl. The service field is set only in onCreate and onStart, so every method that
 * uses it needs the service to have been created first.
 */
package com.valrorio.app.shop;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.valrorio.api.base.data.UpdateData;
import com.valrorio.app.base.convert.Converter;
import com.valrorio.app.base.net.NetworkManager;
import com.valrorio.app.base.net.PostTool;
import com.valrorio.app.base.utils.SystemComm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CheckService extends Service {
	private CheckService service = null;

	public static PackageInfo getApkInfo(final Context context, final String filePath){
		return context.getPackageManager().getPackageArchiveInfo(filePath,
			PackageManager.GET_META_DATA);
	}

	/**
	 * Posts the app id and the given package's version name and code to the clientUpdate/check
	 * endpoint. It returns the download URL only when the parsed flag is 1 or 2; a null package, a
	 * null response, unparsable data or any other flag returns null.
	 */
	public String checkNewUpdate(PackageInfo info , int appID) {
      String url=null;
      if(info!=null){
    	  List<NameValuePair> params=new ArrayList<NameValuePair>();
          params.add(new BasicNameValuePair("app_id", String.valueOf(appID)));
          params.add(new BasicNameValuePair("version_name", info.versionName));
          params.add(new BasicNameValuePair("version_code", String.valueOf(info.versionCode)));

          String result = PostTool.getPostString(service, "clientUpdate/check", params, true);
          if (result != null) {
              UpdateData data = Converter.getUpdateDataJSON(result);
              if(data!=null){
            	  if(data.getFlag()==2||data.getFlag()==1){
            		  url=data.getUrl();
            	  }
              }
          }
       }

      return url;
  }

	/**
	 * Returns 0 when the package is absent, 1 when it is present and needs nothing, and 2 when an
	 * update prompt was launched. Example: an installed versionCode 3 and a bundled APK
	 * versionCode 4 start the update prompt and return 2. An absent package whose asset copies
	 * fine starts the install prompt and still returns 0.
	 */
	public int detectMobile_sp(int metaDataAppId){
		boolean mobile_spExist = isMobile_spExist();
		//判断文件是否存在
		File cacheDir = service.getCacheDir();
		String tempFilePath = cacheDir.getAbsolutePath() +"/"+ "temp1.apk";
		File file = new File(tempFilePath);
		if(mobile_spExist){
			// NoticeLaterListener stores this same cache path when the user defers, and the path
			// never varies, so after one deferral every later call returns 1 without comparing
			// versions.
			String oldFilePath = getSharedPreferences("SERVICEUPDATE", MODE_PRIVATE).getString("update_file", null);
			if(oldFilePath!=null && oldFilePath.equals(tempFilePath)){
				return mobile_spExist?1:0;
			}
			
			// An existing cache file is reused as is, and a failed copy here is not checked. An
			// archive that cannot be read makes getApkInfo return null, so the version comparison
			// below is skipped.
			if(!file.exists() && mobile_spExist){
				//从assert中复制到路径
				retrieveApkFromAssets(service,"Shop1.apk",tempFilePath);
			}
			//判断版本是否一致，不一样就更新
			PackageInfo tempFileInfo=getApkInfo(service, tempFilePath);
			PackageInfo mobileSPInfo=SystemComm.getPackageInfo(service, "com.valrorio.app.shop");
			if(mobileSPInfo!=null && tempFileInfo!=null){
				if(mobileSPInfo.versionCode!=tempFileInfo.versionCode){
					Intent intent=new Intent(service,NoticeActivity.class);
					intent.putExtra(NoticeActivity.INTENT_KEY_TYPE, NoticeActivity.INTENT_TYPE_UPDATE);//更新服务
					intent.putExtra(NoticeActivity.INTENT_KEY_CACHE_PATH, tempFilePath);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					return 2;						
				}
			}
		}else{
			if(!file.exists()){
				//从assert中复制到路径
				if(!retrieveApkFromAssets(service,"Shop1.apk",tempFilePath)){
					// Without the archive there is nothing to install, so no prompt is shown.
					return 0;
				}
			}
			Intent intent=new Intent(service,NoticeActivity.class);
			intent.putExtra(NoticeActivity.INTENT_KEY_TYPE, NoticeActivity.INTENT_TYPE_CONFIR);//安装服务
			intent.putExtra(NoticeActivity.INTENT_KEY_CACHE_PATH, tempFilePath);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		return mobile_spExist?1:0;
	}


	/**
	 * Scans every installed package and matches the name ignoring case; an empty list returns
	 * false.
	 */
	public boolean isMobile_spExist() {
		PackageManager pm = service.getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packageInfo = packages.get(i);
			if (packageInfo.packageName.equalsIgnoreCase("com.valrorio.app.shop")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * One stub instance per service, handed to every client that binds.
	 */
	private final ICheckService.Stub binder = new CheckServiceImpl(this);

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		service = this;
	}

	@Override
	public void onStart(Intent intent , int startId){
       service = this;
 	}

	/**
	 *  从assets内读取file文件到对应路径
	 */
	public boolean retrieveApkFromAssets(Context context, String assetFileName,String saveFilePath) {
		InputStream is = null;
		FileOutputStream fos = null;
		File file = new File(saveFilePath);
		try {
			is = context.getAssets().open(assetFileName);
			file.createNewFile();
			fos = new FileOutputStream(file);
			byte[] temp = new byte[1024];
			int i = 0;
			// Copies in 1 KB chunks until read stops returning bytes.
			while ((i = is.read(temp)) > 0) {
				fos.write(temp, 0, i);
			}
			fos.close();
			is.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Closes whatever was opened when an exception cut the copy short; after a normal
				// return the streams are already closed.
				if (fos != null) fos.close();
				if (is != null) is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// A partial copy is not kept, so a later run copies again.
		file.delete();
		return false;

	}

	/**
	 *  从更新url下载文件到对应路径
	 */
	public boolean retrieveApkFromNet(Context context, String updateUrl,String saveFilePath) {
		try {
			// Any exception, including one from constructing the manager, is logged and reported
			// as false.
			NetworkManager manager = new NetworkManager(service);
			return manager.urlDownloadToFile(context, updateUrl, saveFilePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;

	}
}
