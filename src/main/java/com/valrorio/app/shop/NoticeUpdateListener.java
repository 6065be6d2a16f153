/*
 * Keeps the parent's install-and-finish behaviour under a separate type used for the update
 * choice.
 */
package com.valrorio.app.shop;

/**
 * 更新门店客户端：安装缓存的新版本
 */
final class NoticeUpdateListener extends NoticeInstallListener {

	NoticeUpdateListener(final NoticeActivity noticeActivity, final String cachePath) {
		super(noticeActivity, cachePath);
	}
}
