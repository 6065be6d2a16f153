/*
 * Adapts the checkShop binder call to the owning CheckService by passing the id straight to
 * detectMobile_sp, so callers get its 0, 1 or 2 result.
 */
package com.valrorio.app.shop;

/**
 * 服务检测接口实现
 */
final class CheckServiceImpl extends ICheckService.Stub {
	final CheckService service;

	CheckServiceImpl(CheckService checkService) {
		super();
		this.service = checkService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valrorio.app.shop.ICheckService#checkShop(int)
	 */
	@Override
	public final int checkShop(int metaDataAppId)
			throws android.os.RemoteException {
		return service.detectMobile_sp(metaDataAppId);
	}

}
