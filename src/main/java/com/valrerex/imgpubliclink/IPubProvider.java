package com.valrerex.imgpubliclink;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The public-network link service (an optional module): makes its browsers and device handles. */
public interface IPubProvider extends IProvider {

    IPubNetServiceBrowser newPubNetServiceBrowser();

    IPubNetServiceHandle newPubNetServiceHandle(String dlnaId, String imId, String name);
}
