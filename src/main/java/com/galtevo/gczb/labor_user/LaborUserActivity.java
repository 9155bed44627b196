/*
 * Shows the labor user's home screen: a tab strip over two fragment pages (clock-in and records),
 * a looping image banner, and buttons that open authentication, an insurance web page, a classroom
 * screen and a workbench. initView wires the tabs to the pager and then calls getData, which hands
 * the token to LaborHomePresenter with this activity as its BaseView. Results come back through
 * success and netError. For request code -135, success publishes the check-in settings as a sticky
 * RxBus event and fills the banner with one rounded image per banner entry.
 */
package com.galtevo.gczb.labor_user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.durian.lib.banner.BannerView;
import com.durian.lib.base.BaseView;
import com.durian.lib.bus.RxBus;
import com.durian.lib.glide.GlideUtil;
import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.home.page.ClassRoomActivity;
import com.galtevo.gczb.home.page.WebActivity;
import com.galtevo.gczb.labor_user.entity.LaborHomeEntity;
import com.galtevo.gczb.labor_user.event.NeedCheckingEvent;
import com.galtevo.gczb.labor_user.fragment.ClockInFragment;
import com.galtevo.gczb.labor_user.fragment.RecordFragment;
import com.galtevo.gczb.labor_user.page.WorkbenchActivity;
import com.galtevo.gczb.labor_user.presenter.LaborHomePresenter;
import com.galtevo.gczb.my.page.AuthenticationActivity;
import com.galtevo.gczb.share.HYShareBean;
import com.galtevo.gczb.utils.HYAPPConstangs;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.SharedPreferencesUtils;
import com.galtevo.gczb.utils.view.WrapContentHeightViewPager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LaborUserActivity extends BaseActivity implements BaseView {

    @BindView(R.id.mytab)
    TabLayout mytab;
    @BindView(R.id.viewpager)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.banner_laborhome)
    BannerView banner;

    MyAdapter myAdapter;
    @OnClick(R.id.tv_authentication)
    public void toAuthentication(){
        Bundle bundle=new Bundle();
        // The value 3 is passed under the key "type" in the bundle for AuthenticationActivity.
        bundle.putInt("type", 3);
        intentJump(this, AuthenticationActivity.class,bundle);
    }


    /**
     * Only the banner click handler reads this field; because it is non-empty and starts with
     * "http", that handler's checks always pass.
     */
    String url="https://miniapp.labor-portal.example/html/w2/Insurance.html";

    @OnClick(R.id.tv_bx_sever)
    public void toBxSever(){
        Intent intent = new Intent(this, WebActivity.class);
        Bundle bundle = HYShareBean.createShareBundle(
                "保险服务",
                null,
              null,
                "https://miniapp.labor-portal.example/html/w2/Insurance.html",
                1);
        bundle.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, true);
        // The extras are nested inside a bundle stored under "bundle", the same layout initView
        // reads back with getBundleExtra("bundle").
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_gc_classroom)
    public void toClassRoom(){
        intentJump(this, ClassRoomActivity.class,null);
        // On API levels above O_MR1 both transition animations are set to 0, which suppresses the
        // launch animation; older versions keep the default. The call has to come right after the
        // activity is started to apply to that transition.
        if(Build.VERSION.SDK_INT> Build.VERSION_CODES.O_MR1){
            overridePendingTransition(0,0);
        }
    }

    @OnClick(R.id.img_labor)
    public void toWorkBench(){
        intentJump(this, WorkbenchActivity.class,null);
    }


    private LaborHomePresenter laborHomePresenter=null;
    private List<View> viewList = new ArrayList<>();
    Bundle b;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_labor_user;
    }

    @Override
    public void initView() {
        setTitle("劳工首页");

        b=getIntent().getBundleExtra("bundle");
        if(b!=null){
            token=b.getString("token");
        }
        token=SharedPreferencesUtils.get(this, "token","").toString();

        laborHomePresenter =new LaborHomePresenter(this);
        myAdapter=new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        // ViewPager raises any limit below 1 to 1, so with two pages both fragments stay loaded.
        viewPager.setOffscreenPageLimit(0);
        mytab.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each newly selected index is passed to the custom pager's setPosition. The two
                // scroll callbacks are required by the interface and do nothing.
                viewPager.setPosition(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        getData();


    }

    /**
     * The titles and the fragments array are parallel by index. getCount uses the titles' length,
     * so the two arrays must stay the same size or getItem goes out of bounds.
     */
    private final String[] mTitlesProject = { "我的打卡",  "我的记录"};

    //指定 上面的Tab对应的Fragment(添加进来)
    private Fragment[] fragments1 = {
            new ClockInFragment(),//我的打卡
            new RecordFragment()//我的记录
    };

    /**
     * getItem returns fragment instances created once with this activity. FragmentPagerAdapter
     * only asks for one when the manager holds no fragment for that position.
     */
    public class  MyAdapter extends FragmentPagerAdapter {
        private  MyAdapter(FragmentManager fm){super(fm);}

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitlesProject[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments1[position];
        }

        @Override
        public int getCount() {
            return mTitlesProject.length;
        }
    }


    String token;
    public void getData(){
        laborHomePresenter.laborHome(token,this);
    }

    boolean isneedChecking;
    long morningChecking;
    long afternoonChecking;

    @Override
    public void success(int requesCode, Object obj) {
        // -135: labor home response
        if(requesCode==-135){
            // The cast assumes the presenter delivers a LaborHomeEntity for this code. When the
            // data is null, nothing is posted and the banner is left unchanged.
            LaborHomeEntity laborHomeEntity= (LaborHomeEntity) obj;
            if(laborHomeEntity.getData()!=null){
                isneedChecking=laborHomeEntity.getData().isNeedChecking();
                morningChecking=laborHomeEntity.getData().getMorningChecking();
                afternoonChecking=laborHomeEntity.getData().getAfternoonChecking();
                // A sticky post keeps the latest event, so subscribers that register later, such
                // as the tab fragments, still get the token and both check-in times.
                RxBus.getInstance().postSticky(new NeedCheckingEvent(token,morningChecking,afternoonChecking,isneedChecking));
            }

            if(laborHomeEntity.getData()!=null && laborHomeEntity.getData().getBanners()!=null){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
                for (int i = 0; i < laborHomeEntity.getData().getBanners().size(); i++) {
                    RoundedImageView bannerImg = new RoundedImageView(this);
                    bannerImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    bannerImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    bannerImg.setCornerRadius(20);
                    GlideUtil.bannerImg(this, bannerImg, laborHomeEntity.getData().getBanners().get(i).getPicPath());
                    // The click ignores which banner entry was tapped: every image opens the same
                    // fixed insurance page as toBxSever.
                    bannerImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(url)) {
                                if (url.startsWith("http")) {
                                    Intent intent = new Intent(LaborUserActivity.this, WebActivity.class);
                                    Bundle bundle = HYShareBean.createShareBundle(
                                            "保险服务",
                                            null,
                                            null,
                                            "https://miniapp.labor-portal.example/html/w2/Insurance.html",
                                            1);
                                    bundle.putSerializable(HYAPPConstangs.KEY_WEBACTIVITY_SHOW_SHARE, true);
                                    intent.putExtra("bundle", bundle);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    // viewList is never cleared, so a repeated successful response appends its
                    // images after those from earlier ones.
                    viewList.add(bannerImg);
                }
                banner.setLayoutParams(layoutParams);
                banner.setViewList(viewList);
                banner.startLoop(true);
            }
        }
    }

    String urls;
    @Override
    public void netError(String error) {
        // Any network error string is shown directly as a short message.
        MyUtils.showShort(error);
    }
}
