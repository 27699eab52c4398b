/*
 * Drives the company screens under Robolectric and checks both the views and the rows in the
 * `Server` tables. The tests cover a push opening my services, the company verification tabs with
 * resubmission, deletion and a change of default company, and the audit of bind requests. They
 * also cover a member's report rights, the restricted view of a non-admin member, edits to company
 * info, and the service manager contact screens. Moving between screens goes through `open` and
 * `started`. These drain the main looper, then take the queued intents of the source activity
 * until one names the wanted class. Each state change is awaited with `waitUntil` before a table
 * is read. `row`, `count`, `tap` and `texts` come from `HomeJobsTest`.
 */
package com.dradarel.userclient.jobs;

import static com.dradarel.userclient.jobs.HomeJobsTest.count;
import static com.dradarel.userclient.jobs.HomeJobsTest.row;
import static com.dradarel.userclient.jobs.HomeJobsTest.tap;
import static com.dradarel.userclient.jobs.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.activities.mine.CompanyInfoActivity;
import com.dradarel.userclient.uis.activities.new_service.BossStatementActivity;
import com.dradarel.userclient.uis.activities.new_service.BusinessDetailActivity;
import com.dradarel.userclient.uis.activities.new_service.CompanyBindAuditActivity;
import com.dradarel.userclient.uis.activities.new_service.CompanyIdentifyListActivity;
import com.dradarel.userclient.uis.activities.new_service.FWGJActivity;
import com.dradarel.userclient.uis.activities.new_service.NewMyIdentificationInfoActivity;
import com.dradarel.userclient.uis.activities.new_service.NewMyServiceActivity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerActivity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerDetailActivity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerListActivity;
import com.dradarel.userclient.uis.activities.new_service.ServiceOrderDetailActivity;
import com.dradarel.userclient.uis.activities.new_service.SettingDefaultCompanyActivity;
import com.dradarel.userclient.uis.activities.new_service.StatementRightManageActivity;
import com.dradarel.userclient.uis.activities.permission.PermissionPersonActivity;
import com.dradarel.userclient.uis.fragments.new_service.FragmentCompanyIdentifyList;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My services, my companies and their verification, company administration, service managers. */
public class CompanyJobsTest extends JobTestBase {

    @Test
    public void pushOpensMyServicesPerCompanyAndAnOrdersDetail() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The `messageType` 5 extra is what makes `MainActivity` start `NewMyServiceActivity`;
        // `open` on the next line fails if it does not.
        MainActivity main = start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("messageType", 5));
        Activity services = open(main, NewMyServiceActivity.class);
        RecyclerView companies = services.findViewById(R.id.rv_list);
        waitUntil("the services of both companies", () -> count(companies) == 2);
        View zhang = row(companies, "上海张氏贸易有限公司");
        assertTrue(texts(zhang).containsAll(List.of("有限公司注册", "商标注册")));
        // the boss report is offered only while the company's report contract runs
        assertEquals(View.VISIBLE, row(zhang.findViewById(R.id.item_my_service_inner_list), "有限公司注册")
                .findViewById(R.id.item_my_service_statement).getVisibility());
        // The second company's bookkeeping row hides the statement button.
        assertEquals(View.GONE, row(row(companies, "上海伟业科技有限公司").findViewById(R.id.item_my_service_inner_list), "代理记账")
                .findViewById(R.id.item_my_service_statement).getVisibility());
        row(zhang.findViewById(R.id.item_my_service_inner_list), "有限公司注册").findViewById(R.id.item_my_service_statement).performClick();
        // `started` takes queued intents until it finds the statement screen; `value_1` carries
        // company 101.
        assertEquals(101L, started(services, BossStatementActivity.class).getLongExtra("value_1", 0));

        row(zhang.findViewById(R.id.item_my_service_inner_list), "有限公司注册").findViewById(R.id.item_my_service_order).performClick();
        Activity detail = open(services, ServiceOrderDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.rv_list);
        waitUntil("the order's detail", () -> count(rows) == 1);
        // For one order the unit price "1299元/次", the count "共1次" and the total "共计1299.0元" all
        // appear in the single detail row.
        assertTrue(texts(rows).containsAll(List.of("张伟(13800000001)", "有限公司注册", "1299元/次", "共1次", "服务中", "共计1299.0元")));
    }

    @Test
    public void resubmitAFailedVerificationThenMakeAnotherCompanyTheDefault() {
        loginAs(BOSS, BOSS_PASSWORD);
        CompanyIdentifyListActivity list = start(CompanyIdentifyListActivity.class);
        // Index 3 is the failed-verification tab, following the titles in `tab`.
        RecyclerView failed = tab(list, 3);
        waitUntil("the failed verification", () -> count(failed) == 1);
        View row = row(failed, "上海张氏餐饮管理有限公司");
        assertTrue(texts(row).contains("营业执照照片不清晰，请重新上传"));
        // The operate button of a failed row opens the identification form, prefilled from the
        // stored verification, as the license number check shows.
        row.findViewById(R.id.tv_oprate).performClick();
        AddIdentificationActivity add = open(list, AddIdentificationActivity.class);
        assertEquals("91310106MA1G5H6J7K", text(add, R.id.add_identification_license_number));
        ((EditText) add.findViewById(R.id.add_identification_detail_address)).setText("漕溪北路88号3楼");
        click(add, R.id.identification_button);
        // The form finishing is the sign that the resubmission was answered.
        waitUntil("the resubmission", add::isFinishing);
        JsonObject auth = Server.get().find("companyAuths", 6);
        // Resubmitting puts verification 6 back to PROGRESS and stores the new address.
        assertEquals("PROGRESS", str(auth, "auditStatus"));
        assertEquals("漕溪北路88号3楼", str(auth, "detailAddress"));

        // The header button of the list opens the default-company setting.
        click(list, R.id.pre_tv_operate);
        SettingDefaultCompanyActivity setting = open(list, SettingDefaultCompanyActivity.class);
        RecyclerView verified = setting.findViewById(R.id.rv_list);
        // Only the two verified companies are offered as default.
        waitUntil("the verified companies", () -> count(verified) == 2);
        row(verified, "上海伟业科技有限公司").findViewById(R.id.img_switch).performClick();
        waitUntil("the new default", setting::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // The default flag moves from verification 1 to verification 2, so just one stays default.
        assertTrue(Server.get().find("companyAuths", 2).get("defaultSetting").getAsBoolean());
        assertFalse(Server.get().find("companyAuths", 1).get("defaultSetting").getAsBoolean());
    }

    @Test
    public void aFailedVerificationCanBeDeletedFromItsDetail() {
        loginAs(BOSS, BOSS_PASSWORD);
        CompanyIdentifyListActivity list = start(CompanyIdentifyListActivity.class);
        RecyclerView failed = tab(list, 3);
        waitUntil("the failed verification", () -> count(failed) == 1);
        // Tapping a failed row opens its detail screen instead of the form.
        tap(row(failed, "上海张氏餐饮管理有限公司"));
        NewMyIdentificationInfoActivity info = open(list, NewMyIdentificationInfoActivity.class);
        waitUntil("the verification", () -> "失败原因：营业执照照片不清晰，请重新上传".equals(text(info, R.id.identification_progress_content)));
        click(info, R.id.identification_delete);
        waitUntil("the deletion", info::isFinishing);
        // The detail finishes with RESULT_OK, and verification 6 is gone from the table.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertNull(Server.get().find("companyAuths", 6));
    }

    @Test
    public void adminPassesABindRequestAndGrantsAMemberReportRights() {
        loginAs(BOSS, BOSS_PASSWORD);
        CompanyIdentifyListActivity list = start(CompanyIdentifyListActivity.class);
        RecyclerView all = tab(list, 0);
        // Tab 0 lists all four companies of the user.
        waitUntil("my companies", () -> count(all) == 4);
        tap(row(all, "上海张氏贸易有限公司"));
        PermissionPersonActivity staff = open(list, PermissionPersonActivity.class);
        RecyclerView people = staff.findViewById(R.id.rv_list);
        waitUntil("the staff", () -> count(people) == 2);
        // The admin sees the manage area and a kick-out action on a member.
        assertEquals(View.VISIBLE, staff.findViewById(R.id.layout_manage).getVisibility());
        assertTrue(texts(row(people, "赵强")).contains("踢出TA"));

        click(staff, R.id.company_bind_audit);
        CompanyBindAuditActivity audit = open(staff, CompanyBindAuditActivity.class);
        RecyclerView requests = audit.findViewById(R.id.rv_list);
        waitUntil("the bind requests", () -> count(requests) == 2);
        row(requests, "13712345678(王芳)").findViewById(R.id.bind_auth_pass).performClick();
        // Waits until the passed status appears and no row is still pending; the other request was
        // already not pending.
        waitUntil("the passed request", () -> texts(requests).contains("已通过") && !texts(requests).contains("待审核"));
        assertEquals("SUCCESS", str(Server.get().find("companyAuths", 4), "auditStatus"));

        tap(row(people, "赵强"));
        StatementRightManageActivity rights = open(staff, StatementRightManageActivity.class);
        // `value_2` carries member 502, the id used later to look up the saved rights.
        assertEquals(502L, rights.getIntent().getLongExtra("value_2", 0));
        // The options are shown only once the member's current rights have loaded.
        waitUntil("the member's rights", () -> rights.findViewById(R.id.manage_sel).isShown());
        assertFalse(rights.findViewById(R.id.manage_resource).isSelected());
        click(rights, R.id.manage_sel);
        click(rights, R.id.manage_fuzhai_right);
        click(rights, R.id.sure_setting);
        waitUntil("the saved rights", rights::isFinishing);
        // `where` returns the rows with `consumerId` 502, and the first of them is taken.
        JsonObject granted = Server.get().where("companyRights", "consumerId", 502).get(0);
        assertTrue(granted.get("property").getAsBoolean() && granted.get("companyDebt").getAsBoolean());
        assertTrue(granted.get("balanceSheet").getAsBoolean());
        // After these two clicks the saved row grants property, company debt and balance sheet,
        // while profit and tax stay off.
        assertFalse(granted.get("profitReport").getAsBoolean() || granted.get("taxReport").getAsBoolean());
    }

    @Test
    public void rejectingABindRequestNeedsAReason() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The audit screen is started directly with company 101 in `value_1`.
        Activity audit = start(CompanyBindAuditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyBindAuditActivity.class).putExtra("value_1", 101L));
        RecyclerView requests = audit.findViewById(R.id.rv_list);
        waitUntil("the bind requests", () -> count(requests) == 2);
        row(requests, "13712345678(王芳)").findViewById(R.id.bind_auth_reject).performClick();
        // Reject opens a dialog; its views are searched from the decor view of the latest dialog's
        // window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog.findViewById(R.id.reject_sure));
        // An empty reason only raises the toast and leaves request 4 at PROGRESS.
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertEquals("PROGRESS", str(Server.get().find("companyAuths", 4), "auditStatus"));
        ((EditText) dialog.findViewById(R.id.reject_content)).setText("非本单位员工");
        // With a reason, the second tap stores FAIL and that reason.
        tap(dialog.findViewById(R.id.reject_sure));
        waitUntil("the rejected request", () -> texts(requests).contains("已拒绝"));
        JsonObject auth = Server.get().find("companyAuths", 4);
        assertEquals("FAIL", str(auth, "auditStatus"));
        assertEquals("非本单位员工", str(auth, "failReason"));
    }

    @Test
    public void aMemberWhoIsNotTheAdminSeesTheStaffButNoRights() {
        // Logs in as an account that is a member but not the admin.
        loginAs("13698765432", "inv502x");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionPersonActivity.class)
                .putExtra("value_1", 101L).putExtra("value_2", 1L).putExtra("value_3", "上海张氏贸易有限公司");
        PermissionPersonActivity staff = start(PermissionPersonActivity.class, intent);
        RecyclerView people = staff.findViewById(R.id.rv_list);
        waitUntil("the staff", () -> count(people) == 2);
        // A non-admin gets no manage area and no delete button on a member.
        assertEquals(View.GONE, staff.findViewById(R.id.layout_manage).getVisibility());
        assertFalse(row(people, "张伟").findViewById(R.id.delete_person).isShown());
        tap(row(people, "张伟"));
        assertEquals("您没有浏览权限", ShadowToast.getTextOfLatestToast());
        // Tapping a member only shows the no-permission toast, and no activity is started.
        assertNull(shadowOf(staff).getNextStartedActivity());
    }

    @Test
    public void companyInfoEditsAreSavedAndShownAgain() {
        loginAs(BOSS, BOSS_PASSWORD);
        CompanyInfoActivity info = start(CompanyInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyInfoActivity.class).putExtra("value_1", 101L));
        waitUntil("the company", () -> "上海张氏贸易有限公司".equals(text(info, R.id.company_name)));
        // Capital is shown with two decimals; the stored value still reads 1000000.0 after the
        // save.
        assertEquals("1000000.00", text(info, R.id.company_register_capital));
        assertEquals("2015-01-01", text(info, R.id.company_register_date));
        ((EditText) info.findViewById(R.id.company_contact_person)).setText("李娜");
        ((EditText) info.findViewById(R.id.company_contact_mobile)).setText("13900000002");
        // On this screen the header button saves.
        click(info, R.id.pre_tv_operate);
        waitUntil("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject company = Server.get().find("companies", 101);
        // The contact edits land in `contactName` and `contactMobile`.
        assertEquals("李娜", str(company, "contactName"));
        assertEquals("13900000002", str(company, "contactMobile"));
        assertEquals(1000000.0, company.get("money").getAsDouble(), 0);
    }

    @Test
    public void serviceManagersOfACompanyCanBeCalledAndViewed() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity list = start(ServiceManagerListActivity.class,
                ServiceManagerListActivity.navegate(RuntimeEnvironment.getApplication(), "101"));
        waitUntil("the managers", () -> "刘敏".equals(text(list, R.id.tv_km_name)));
        click(list, R.id.tv_call);
        // The call button fires ACTION_DIAL with a tel: URI, which `dialled` returns.
        assertEquals("tel:13500003333", dialled(list));
        RecyclerView business = list.findViewById(R.id.rv_bussiness);
        RecyclerView service = list.findViewById(R.id.rv_service);
        // The counts are read right after the name appears, so both lists must be filled by then.
        assertEquals(1, count(business));
        assertEquals(1, count(service));

        tap(row(service, "陈静"));
        // Tapping a service-list row opens the steward's detail.
        Activity steward = open(list, ServiceManagerDetailActivity.class);
        assertEquals("436", text(steward, R.id.tv_order));
        assertEquals("从业年限8年", text(steward, R.id.tv_year));
        click(steward, R.id.fl_call);
        assertEquals("tel:13600002222", dialled(steward));

        tap(row(business, "王磊"));
        Activity saler = open(list, BusinessDetailActivity.class);
        assertEquals("电话:13700001111", text(saler, R.id.tv_phone));
        click(saler, R.id.fl_message);
        // The message button starts an intent with an smsto: URI.
        Intent sms = shadowOf(saler).getNextStartedActivity();
        assertEquals("smsto:13700001111", sms.getDataString());
    }

    @Test
    public void stewardsOfOrdersInServiceFollowTheCompanyPickedInTheSwitchDialog() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity stewards = start(FWGJActivity.class);
        RecyclerView orders = stewards.findViewById(R.id.recycler_view);
        // Only one order of the default company is in service.
        waitUntil("the orders in service", () -> count(orders) == 1);
        View order = row(orders, "有限公司注册");
        assertTrue(texts(order).contains("陈静"));
        order.findViewById(R.id.cl_title).performClick();
        Activity pages = open(stewards, ServiceManagerActivity.class);
        // The title opens a pager of stewards; "1/1" means one page.
        assertEquals("1/1", text(pages, R.id.tv_page));
        assertEquals("资深工商顾问", text(pages, R.id.tv_classcial));

        // The header button opens the company switch dialog; picking the other company reloads the
        // list.
        click(stewards, R.id.pre_tv_operate);
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_company), "上海伟业科技有限公司"));
        // That company has no order in service, so the list is hidden and the state layout shows
        // the no-data text.
        waitUntil("no order in service of that company", () -> !orders.isShown() && texts(stewards.findViewById(R.id.stateLayout)).contains("暂无数据"));
    }

    // ---- helpers ----

    /** The list of the tab at the index of the company list (its page is shown first). */
    private static RecyclerView tab(CompanyIdentifyListActivity list, int index) {
        ((ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        // Idling lets the pager create and attach the fragment of the chosen page before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Fragments are matched by their title for the index, not by their place in
        // `getFragments()`.
        String[] titles = {"全部", "认证成功", "认证中", "认证失败"};
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentCompanyIdentifyList && titles[index].equals(((FragmentCompanyIdentifyList) f).getTitle())) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        // No attached fragment has that title, so the test fails.
        throw new AssertionError("no tab " + titles[index]);
    }

    /** Starts the activity of the type that `from` asked to open (other requests are skipped). */
    static <A extends Activity> A open(Activity from, Class<A> type) {
        // `started` drains the queue up to the wanted intent, and the same intent then launches
        // the activity.
        Intent intent = started(from, type);
        return start(type, intent);
    }

    static Intent started(Activity from, Class<? extends Activity> type) {
        // Idling first lets click handlers run, so their `startActivity` calls are queued.
        shadowOf(Looper.getMainLooper()).idle();
        // `getNextStartedActivity` removes each intent, so skipped ones are lost to later calls;
        // the loop ends when the queue yields null.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Intents without a component, such as the dial and sms ones, never match.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        throw new AssertionError(from.getClass().getSimpleName() + " did not open " + type.getSimpleName());
    }

    static String dialled(Activity from) {
        // Takes only the next queued intent, so it must be the dial intent itself.
        Intent call = shadowOf(from).getNextStartedActivity();
        assertNotNull("no call", call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        return call.getDataString();
    }

    static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        // Returns null when the id is not in the layout, instead of throwing.
        return v == null ? null : v.getText().toString();
    }

    static String str(JsonObject o, String f) {
        // Returns null for a missing field or a JSON null; otherwise it returns the value as a
        // string, numbers included.
        return o.get(f) == null || o.get(f).isJsonNull() ? null : o.get(f).getAsString();
    }
}
