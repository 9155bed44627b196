/*
 * Loads the course list page for the attached view. coursPage passes an empty map through
 * MyUtils.encryptString to the homePageData endpoint, parses the JSON reply into
 * ClassRoomViedeoEntity with fastjson and passes it to the view's success with code -158. Network
 * failures go to netError.
 */
package com.galtevo.gczb.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.durian.lib.base.BasePresenter;
import com.durian.lib.base.BaseView;
import com.galtevo.gczb.home.entity.ClassRoomViedeoEntity;
import com.galtevo.gczb.utils.MyUtils;
import com.galtevo.gczb.utils.http.HttpMethods;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultListener;
import com.galtevo.gczb.utils.http.OnSuccessAndFaultSub;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ClassRoomPresenter extends BasePresenter<BaseView> {


    /**
     * Attaching here makes myView available to the callbacks created later.
     */
    public ClassRoomPresenter(BaseView myView) {

        attachView(myView);
    }

    /**
     * 课堂列表页
     * @param context
     */

    public void coursPage(Context context){

        Map<String, Object> stringObjectMap = new HashMap<>();
        // The request goes to the homePageData endpoint with no parameters, even though the
        // method's name suggests a course endpoint.
        Observable<String> video = HttpMethods.getInstance().getHttpApi().homePageData(MyUtils.encryptString(stringObjectMap));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ClassRoomViedeoEntity classRoom = JSON.parseObject(result, ClassRoomViedeoEntity.class);
                myView.success(-158,classRoom);
            }

            @Override
            public void onFault(String errorMsg) {
                myView.netError(errorMsg);
            }
        },context);
        HttpMethods.getInstance().toSubscribe(video, subscriber);
    }
}
