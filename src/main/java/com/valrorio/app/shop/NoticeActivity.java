/*
 * Shows a non-cancellable dialog chosen by the type extra that CheckService passes. Type 0 asks
 * the user to install the APK at the given cache path, and type 1 asks to update it. The buttons
 * hand the path and this activity to the notice listeners, which dismiss the dialog and finish the
 * activity themselves.
 */
package com.valrorio.app.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

public class NoticeActivity extends Activity {

	public static final String INTENT_KEY_TYPE = "type";
	public static final int INTENT_TYPE_CONFIR = 0;//安装确认门店

	public static final String INTENT_KEY_CACHE_PATH = "cachepath";

	NoticeActivity activity=null;
	SharedPreferences prefs=null;
	private AlertDialog.Builder dialogBuilder;
	public static final int INTENT_TYPE_UPDATE = 1;//更新确认门店

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity=this;
		Bundle bundle = getIntent().getExtras();//获取上一个界面传来的数据
		// Without extras no dialog is built, and the activity stays open with no content.
		if(bundle!=null){
			// A missing type key reads as 0, which selects the install confirmation.
			int type=bundle.getInt(INTENT_KEY_TYPE);
			if(type==INTENT_TYPE_CONFIR){
				final String tempFilePath=bundle.getString(INTENT_KEY_CACHE_PATH);
				if(dialogBuilder==null){
					dialogBuilder= new AlertDialog.Builder(activity);
					dialogBuilder.setTitle("安装提示");
					dialogBuilder.setMessage("为了能够更好的使用应用，你必须安装云帆用户服务，"
							+ "【提示：安装完成后请重新启动应用，才能正常使用应用】"
							+ "，点击“确认”安装服务");
					dialogBuilder.setCancelable(false);
					dialogBuilder.setPositiveButton("确定", new NoticeInstallListener(this,tempFilePath));
					dialogBuilder.setNegativeButton("取消", new NoticeCancelListener(this));
				}
				dialogBuilder.show();
			}else if(type==INTENT_TYPE_UPDATE){
				// prefs is opened only on this branch, and NoticeLaterListener writes through it,
				// so that listener works only with the update prompt.
				prefs=getSharedPreferences("SERVICEUPDATE", Context.MODE_PRIVATE);
				final String tempFilePath=bundle.getString(INTENT_KEY_CACHE_PATH);
				if(dialogBuilder==null){
					dialogBuilder= new AlertDialog.Builder(activity);
					dialogBuilder.setTitle("更新提示");
					dialogBuilder.setMessage("安装云帆用户服务有新的版本了，必须更新后才能正常使用更新后的功能，"
							+ "【提示：安装完成后请重新启动应用，才能正常使用应用】"
							+ "，点击“马上更新”更新服务");
					dialogBuilder.setCancelable(false);
					dialogBuilder.setPositiveButton("马上更新", new NoticeUpdateListener(this,tempFilePath));
					dialogBuilder.setNegativeButton("稍后更新", new NoticeLaterListener(this,tempFilePath));
				}
				dialogBuilder.show();
			}
		}
	}

}
