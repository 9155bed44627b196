/*
 * Produces upload object keys of the form directory/timestamp plus random number.png through a
 * lazily created singleton; each public getter only picks the directory name.
 */
package com.galtevo.gczb.utils;

import java.util.Random;

/**
 * 上传文件在服务器上的存放路径（object key）：目录/时间随机数.png
 * 图片由 ImageDisposeUtil.Bitmap2Bytes 转成PNG后上传
 */
public class ObjectKeyUtils {

    private static ObjectKeyUtils instance;

    private final Random random = new Random();

    private ObjectKeyUtils() {
    }

    public static synchronized ObjectKeyUtils getIntance() {
        if (instance == null) {
            instance = new ObjectKeyUtils();
        }
        return instance;
    }

    /**
     * 头像
     */
    public String getAvatars() {
        return getKey("avatars");
    }

    /**
     * 企业证明
     */
    public String getCompanyCorporation() {
        return getKey("companyCorporation");
    }

    /**
     * 收款人证件
     */
    public String getCompanyPayee() {
        return getKey("companyPayee");
    }

    /**
     * 营业执照
     */
    public String getCompanysLicense() {
        return getKey("companysLicense");
    }

    /**
     * 付款凭证
     */
    public String getPaypic() {
        return getKey("paypic");
    }

    /**
     * 签名
     */
    public String getSignname() {
        return getKey("signname");
    }

    /**
     * 完工照片
     */
    public String getWorkFinsh() {
        return getKey("workFinsh");
    }

    private synchronized String getKey(String dir) {
        // nextInt(9000) gives 0 to 8999, so the suffix is always four digits from 1000 to 9999,
        // and keys made in the same second differ only by that suffix. synchronized keeps calls on
        // the shared Random one at a time.
        return dir + "/" + MyUtils.getNowTime() + (1000 + random.nextInt(9000)) + ".png";
    }
}
