/*
 * Signs in a salesman through the shared agent helpers and opens his QR code screen from the my
 * tab. It checks the title, name and role labels, then decodes the drawn code with ZXing and
 * compares the link it carries with one built from the server port and his id. Native graphics
 * mode is needed so the ImageView's bitmap holds real pixels that the decoder can read.
 */
package com.galtevo.gczb.agent;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.my.page.MyQrCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import server.StubServer;

import static com.galtevo.gczb.agent.Agents.click;
import static com.galtevo.gczb.agent.Agents.myTab;
import static com.galtevo.gczb.agent.Agents.next;
import static com.galtevo.gczb.agent.Agents.salesman;
import static com.galtevo.gczb.agent.Agents.text;
import static org.junit.Assert.assertEquals;

/** The salesperson's QR code, drawn from the customer link the server gives him (real bitmaps to read it back). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest extends AppTest {

    @Test
    public void hisCustomerQrCodeShowsHisLink() throws Exception {
        StubServer.User me = salesman("13700001401", "孙业务", 2, "2");
        com.galtevo.gczb.MainActivity main = myTab();
        click(main, R.id.imgb_my_ewm);
        // The click does not start the QR screen at once, so the test waits until a started
        // activity is queued before next() takes it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        MyQrCodeActivity qr = next(main, MyQrCodeActivity.class);

        assertEquals("我的客户推广二维码", text(qr, R.id.tv_title));
        assertEquals("孙业务", text(qr, R.id.tv_name));
        assertEquals("三叶草HR高级导师", text(qr, R.id.tv_user));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Fills the array row by row, with the stride equal to the width, which is the packed ARGB
        // layout that RGBLuminanceSource takes.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // PURE_BARCODE tells the reader that the image holds nothing but the code, so the whole
        // bitmap is read as the barcode.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The salesman's id is embedded as agentId, so a code made for any other user fails here.
        assertEquals("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/share/customer?agentId=" + me.id, link);
    }
}
