/*
 * Shows the signed-in user's name, phone number and a masked ID card number, all read from
 * UserUtils when the view is initialized. The confirm button just closes the screen.
 */
package com.galtevo.gczb.home.page;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtevo.gczb.R;
import com.galtevo.gczb.base.BaseActivity;
import com.galtevo.gczb.utils.UserUtils;

/**
 * 个人认证
 */

public class CertifiedActivity extends BaseActivity {
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvIdCard)
    TextView tvIdCard;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @OnClick(R.id.btnCerOk)
    public void toBtnCerOk() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certified;
    }

    @Override
    public void initView() {
        setTitle("个人认证");
        //  "身份证号 先显示前面的6个数字 接下来****掩盖中间的 最后 显示后面的面部分数字"
        String idCard = UserUtils.getIdCardNo();

        // With no ID number, the name and phone are shown and the ID line is left blank.
        // Concatenating with "" turns each value into text before setText.
        if (TextUtils.isEmpty(idCard)) {
            tvName.setText("" + UserUtils.getFinalName());
            tvPhone.setText("" + UserUtils.getMobile());
            tvIdCard.setText("");
        } else {
            if (TextUtils.isEmpty(UserUtils.getFinalName())) {
                tvName.setText("");
                tvPhone.setText(UserUtils.getMobile());
                // Masking keeps the first six and the last four characters. For an 18-character
                // number, that is characters 0 to 5, then "**** **** ", then characters 14 to 17.
                tvIdCard.setText(idCard.substring(0, 6) + " " + "**** **** " + idCard.substring(idCard.length() - 4));
            } else {
                if (TextUtils.isEmpty(idCard) && TextUtils.isEmpty(UserUtils.getFinalName())) {
                    tvName.setText("");
                    tvPhone.setText("" + UserUtils.getMobile());
                    tvIdCard.setText("");
                } else {
                    // When both a name and an ID number are present, all three values are shown,
                    // using the same masking.
                    tvName.setText(UserUtils.getFinalName());
                    tvPhone.setText(UserUtils.getMobile());
                    tvIdCard.setText(idCard.substring(0, 6) + " " + "**** **** " + idCard.substring(idCard.length() - 4));
                }
            }
        }
    }
}
