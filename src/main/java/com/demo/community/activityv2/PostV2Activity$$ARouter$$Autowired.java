/*
 * Copies intent extras into PostV2Activity's @Autowired fields when inject receives that activity.
 * The "id", "eid" and "title" strings go to id_2, eid and title, and "iscreate" goes to the
 * boolean. Each field keeps its current value when the extra is absent, because that value is
 * passed as the default.
 */
package com.demo.community.activityv2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the intent extras into the @Autowired fields of PostV2Activity.
 */
public class PostV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostV2Activity substitute = (PostV2Activity)target;
    // The extras bundle is checked for null first, because calling getString on a null bundle
    // would throw.
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
    substitute.eid = substitute.getIntent().getExtras() == null ? substitute.eid : substitute.getIntent().getExtras().getString("eid", substitute.eid);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.iscreate = substitute.getIntent().getBooleanExtra("iscreate", substitute.iscreate);
  }
}
