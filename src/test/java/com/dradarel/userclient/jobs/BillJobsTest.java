/*
 * Drives the bill screens and checks their results in the `Server` tables. One test uploads a bill
 * and finds it in the audit and in the record list. One enters an amount of only "." on both the
 * upload and the correction screen and checks that nothing is stored. One corrects a rejected
 * bill. Each test logs in as `BOSS`, moves between activities with `start` and `next`, and waits
 * on a toast or a shown text before it reads the tables, because the screens answer
 * asynchronously.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dradarel.userclient.R;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.new_service.ModifyFinancialDataActivity;
import com.dradarel.userclient.uis.activities.new_service.NewFinancialDataActivity;
import com.dradarel.userclient.uis.activities.new_service.NewFinancialDataRecordActivity;
import com.dradarel.userclient.uis.activities.new_service.NewServiceUploadActivity;
import com.google.gson.JsonObject;

import net.arvin.pictureselector.entities.ImageEntity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Upload bills of a company and follow their audit. */
public class BillJobsTest extends ReportTestBase {

    @Test
    public void uploadedBillGoesToTheAuditAndIsListedWithTheRecords() throws Exception {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity upload = start(NewServiceUploadActivity.class);
        click(upload, R.id.financial_upload_name);
        // The first choice of the company chooser fills the name field checked on the next line.
        pick(0);
        assertEquals("上海张氏贸易有限公司", text(upload, R.id.financial_upload_name));
        click(upload, R.id.financial_upload_date);
        // Confirming the picker without changing it gives the current month, so the expected text
        // is today's date formatted as yyyy-MM.
        confirmDate();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(upload, R.id.financial_upload_date));
        ((EditText) upload.findViewById(R.id.financial_business_money)).setText("2680.50");
        // This type button is what makes the stored `businessType` EXPEND, as asserted below.
        upload.findViewById(R.id.type_2).performClick();
        pictures(upload, 2);

        click(upload, R.id.sure_upload);
        // The toast is awaited before the table is read, since the upload finishes later on the
        // main looper.
        waitUntil("the upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> bills = Server.get().table("financeResources");
        // The new bill is taken as the last row, which holds only if the upload appends and
        // nothing else adds a row meanwhile.
        JsonObject bill = bills.get(bills.size() - 1);
        assertEquals("WAIT", bill.get("financeCheckType").getAsString());
        // The text "2680.50" is stored as 2680.5; a delta of 0 asks for exact equality, which
        // works because 2680.5 is exact in binary.
        assertEquals(2680.5, bill.get("money").getAsDouble(), 0);
        assertEquals("EXPEND", bill.get("businessType").getAsString());
        // The two picture files handed in by `pictures` become the two attachments.
        assertEquals(2, bill.getAsJsonArray("attachments").size());

        // peek leaves the intent queued, so `next` below can still open the record screen;
        // `value_1` carries company 101.
        assertEquals(101L, shadowOf(upload).peekNextStartedActivity().getLongExtra("value_1", 0));
        Activity records = next(upload, NewFinancialDataRecordActivity.class);
        // A record shows the business number behind the type label "支出-".
        String number = "支出-" + bill.get("businessNumber").getAsString();
        waitUntil("the new record", () -> texts(records).contains(number));
        assertTrue(texts(records).contains("审核中"));
    }

    @Test
    public void anAmountOfOnlyADecimalPointIsRefusedOnUploadAndOnCorrection() throws Exception {
        loginAs(BOSS, BOSS_PASSWORD);
        // The count taken first lets the later equal count prove that no row was added.
        int bills = Server.get().table("financeResources").size();
        Activity upload = start(NewServiceUploadActivity.class);
        click(upload, R.id.financial_upload_name);
        pick(0);
        click(upload, R.id.financial_upload_date);
        confirmDate();
        ((EditText) upload.findViewById(R.id.financial_business_money)).setText(".");
        pictures(upload, 1);
        click(upload, R.id.sure_upload);
        assertEquals("请输入业务金额", ShadowToast.getTextOfLatestToast());
        assertEquals(bills, Server.get().table("financeResources").size());

        Activity index = start(NewFinancialDataActivity.class);
        waitUntil("the companies", () -> texts(index).contains("本期共上传1次合计1份资料"));
        click(index, R.id.item_financial_data_lookAll);
        Activity records = next(index, NewFinancialDataRecordActivity.class);
        waitUntil("the rejected bill", () -> texts(records).contains("票据模糊，请重新拍照上传"));
        records.findViewById(R.id.change).performClick();
        // Running the posted main-looper work queues the started intent before `next` reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity modify = next(records, ModifyFinancialDataActivity.class);
        EditText money = modify.findViewById(R.id.financial_business_money);
        // The correction screen first shows the stored 3560.5 with two decimals; waiting for that
        // text means the bill has loaded.
        waitUntil("the bill", () -> "3560.50".equals(money.getText().toString()));
        money.setText(".");
        click(modify, R.id.sure_upload);
        assertEquals("请输入业务金额", ShadowToast.getTextOfLatestToast());
        // Bill 2 keeping 3560.5 shows that the refused correction sent nothing.
        assertEquals(3560.5, Server.get().find("financeResources", 2).get("money").getAsDouble(), 0);
    }

    @Test
    public void rejectedBillIsCorrectedAndGoesBackToTheAudit() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity index = start(NewFinancialDataActivity.class);
        waitUntil("the companies", () -> texts(index).contains("本期共上传1次合计1份资料"));
        click(index, R.id.item_financial_data_lookAll);
        Activity records = next(index, NewFinancialDataRecordActivity.class);
        waitUntil("the rejected bill", () -> texts(records).contains("票据模糊，请重新拍照上传"));
        // The seeded rejected bill is listed with the label "其他-" and the rejected status.
        assertTrue(texts(records).containsAll(Arrays.asList("其他-202405081415663", "已拒绝")));

        records.findViewById(R.id.change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity modify = next(records, ModifyFinancialDataActivity.class);
        EditText money = modify.findViewById(R.id.financial_business_money);
        waitUntil("the bill", () -> "3560.50".equals(money.getText().toString()));
        money.setText("3650");
        click(modify, R.id.sure_upload);
        waitUntil("the correction", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject bill = Server.get().find("financeResources", 2);
        // A correction sends the bill back to WAIT, whatever its audit state was before.
        assertEquals("WAIT", bill.get("financeCheckType").getAsString());
        assertEquals(3650, bill.get("money").getAsDouble(), 0);
        // The correction added no pictures, so the one seeded attachment stays.
        assertEquals(1, bill.getAsJsonArray("attachments").size());
    }

    /** Hands the screen the pictures as the picture selector returns them. */
    private static void pictures(Activity upload, int count) throws Exception {
        // Feeds the upload screen by calling `onActivityResult` directly with request code 4001
        // and the list under "key2", without starting the picture selector.
        ArrayList<ImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each picture gets its own temporary file, because an `ImageEntity` points at a path.
            File f = File.createTempFile("bill", ".jpg");
            // Four bytes are written, the last one being the loop index, so the files differ from
            // each other.
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) i});
            list.add(new ImageEntity(f.getPath()));
        }
        Intent data = new Intent();
        data.putExtra("key2", list);
        ((NewServiceUploadActivity) upload).onActivityResult(4001, Activity.RESULT_OK, data);
        // Idling lets the UI updates posted by the result run before the test's next click.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
