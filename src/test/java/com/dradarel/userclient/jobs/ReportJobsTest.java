/*
 * Drives the boss's report screens under Robolectric and checks both the screens and the Server
 * tables. The path runs from a company's hub, through its gate of contract, service password and
 * rights, to the financial statements, their comparison and mailing, and the tax report with its
 * period picker and comparison. Each test opens screens through inherited ReportTestBase helpers
 * and waits on visible text, dialogs or toasts instead of asserting at once. Company 101 is in
 * service and 102 has an ended contract. The hub from experience() supplies the books that the
 * statement and tax tests assert on.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.financial.FinancialContrastActivity;
import com.dradarel.userclient.uis.activities.financial.FinancialStatementActivity;
import com.dradarel.userclient.uis.activities.new_service.BossStatementActivity;
import com.dradarel.userclient.uis.activities.tax.TaxCompareActivity;
import com.dradarel.userclient.uis.activities.tax.TaxHomeActivity;
import com.dradarel.userclient.uis.dialog.NoServiceReport;
import com.dradarel.userclient.utils.ServicePhaseUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.leo.afbaselibrary.utils.TimeUtil;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The boss reports hub with its gates, the financial statements and the tax report. */
public class ReportJobsTest extends ReportTestBase {

    /**
     * The service password is set before login, and the password typed at the gate here is
     * accepted, while the gates test shows a different one refused. The statement screen gets the
     * company name as value_1 and the hub's rights entity as value_2.
     */
    @Test
    public void companyInServiceOpensItsStatementsAfterTheServicePassword() {
        setServicePassword();
        loginAs(BOSS, BOSS_PASSWORD);
        Activity hub = hub(101);
        waitUntil("the contract end", () -> text(hub, R.id.statement_tips).startsWith("合约截止"));
        assertEquals("合约截止：" + TimeUtil.getYMdTime(4102358400000L), text(hub, R.id.statement_tips));
        // The click waits until the hub holds its rights entity, because the rights sent on as
        // value_2 come from the hub and are checked below.
        waitUntil("the rights", () -> ReflectionHelpers.getField(hub, "mCompanyRightEntity") != null);

        click(hub, R.id.statement_financial);
        enterPassword("135790");
        waitUntil("the statements", () -> nextStarted(hub) != null);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(FinancialStatementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("上海张氏贸易有限公司", next.getStringExtra("value_1"));
        CompanyRightEntity rights = next.getParcelableExtra("value_2");
        assertTrue(rights.isBalanceSheet() && rights.isProfitReport() && rights.istvRegistrationss());

        // 101 books no long-term debts: the other four sections are still listed, in their order
        Activity statements = start(FinancialStatementActivity.class, next);
        waitUntil("the balance sheet", () -> texts(statements).contains("所有者权益合计"));
        // Only the totals rows of the list are kept and compared in order, so a missing or
        // reordered section fails.
        List<String> sheet = texts(statements.findViewById(R.id.rv_list));
        assertEquals(Arrays.asList("流动资产合计", "非流动资产合计", "流动负债合计", "所有者权益合计"),
                sheet.stream().filter(t -> t.endsWith("合计")).collect(Collectors.toList()));
    }

    /**
     * Each gate is met in turn within one session. The reminder has to be seen before
     * setServicePassword is called, and the right is removed before the hub for 101 opens.
     */
    @Test
    public void gatesRefuseAnEndedContractAMissingOrWrongPasswordAndAMissingRight() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity ended = hub(102);
        waitUntil("the ended contract", () -> "企业不在服务状态中".equals(text(ended, R.id.statement_tips)));
        click(ended, R.id.statement_financial);
        // A company out of service gets the NoServiceReport dialog in place of a started screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoServiceReport && ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted(ended));

        // Company 101's rights lose taxReport in the Server table before its hub opens, so the tax
        // gate below fails on the right and not on the password.
        Server.get().where("companyRights", "companyId", "101").get(0).addProperty("taxReport", false);
        Activity hub = hub(101);
        waitUntil("the contract end", () -> text(hub, R.id.statement_tips).startsWith("合约截止"));
        // With no service password set yet, the gate answers with an alert whose message asks for
        // one to be set.
        click(hub, R.id.statement_ordinary);
        waitUntil("the reminder", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("设置服务密码"));

        setServicePassword();
        click(hub, R.id.statement_ordinary);
        enterPassword("000000");
        waitUntil("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The accepted password now passes the gate, so the toast starting with 您没有权限 comes from
        // the removed taxReport right.
        click(hub, R.id.statement_tax);
        enterPassword("135790");
        waitUntil("the missing right", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您没有权限"));
        assertNull(nextStarted(hub));
    }

    /**
     * Company 101 is opened first, so the preferences must still hold 101 after the sample screen
     * offered for the ended company 102 is destroyed.
     */
    @Test
    public void leavingTheSampleOfferedForAnEndedContractKeepsTheUsersCompany() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity hub = hub(101);
        waitUntil("the contract end", () -> text(hub, R.id.statement_tips).startsWith("合约截止"));
        Activity ended = hub(102);
        waitUntil("the ended contract", () -> "企业不在服务状态中".equals(text(ended, R.id.statement_tips)));
        click(ended, R.id.statement_financial);
        // The detail link of the NoServiceReport dialog opens BossStatementActivity, which shows
        // the sample company.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail).performClick();
        Activity sample = next(ended, BossStatementActivity.class);
        waitUntil("the sample company", () -> "演示环境示例".equals(text(sample, R.id.statement_company)));
        // The newest of the tracked screens, the sample, is taken through pause, stop and destroy,
        // as leaving it would do.
        screens.get(screens.size() - 1).pause().stop().destroy();
        assertEquals(101, ZZSharedPreferences.getCompanyId());
    }

    /**
     * The experience hub opens the statements without a password prompt, and the boss's login is
     * what the mail below is addressed from.
     */
    @Test
    public void statementsShowTheBooksComparePeriodsAndAreMailed() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity hub = experience();
        click(hub, R.id.statement_financial);
        Activity statements = next(hub, FinancialStatementActivity.class);
        waitUntil("the balance sheet", () -> texts(statements).contains("流动资产合计"));
        // Current assets total 3,597,050.00元, with 货币资金 at 1,794,000.00元 among them.
        assertTrue(texts(statements).containsAll(Arrays.asList("3,597,050.00元", "货币资金", "1,794,000.00元")));
        clickRow(statements.findViewById(R.id.rv_list), "流动资产合计");
        List<String> sheet = texts(statements);
        // Each value is read as the text that follows its label. The two totals must match, as a
        // balance sheet's do, and 5,697,050.00 − 3,597,050.00 leaves 2,100,000.00元 outside current
        // assets.
        assertEquals("5,697,050.00元", sheet.get(sheet.indexOf("资产合计") + 1));
        assertEquals("5,697,050.00元", sheet.get(sheet.indexOf("负债和所有者权益合计") + 1));
        ((TabLayout) statements.findViewById(R.id.fragment_tab_layout)).getTabAt(1).select();
        waitUntil("last month's sheet", () -> texts(statements).contains("3,818,050.00元"));

        // The cash flow and profit sheets are visited before mailing. The mailed record names all
        // three statements joined by 、, in the order balance sheet, profit, cash flow.
        click(statements, R.id.financial_cash_sheet);
        waitUntil("the cash flow statement", () -> texts(statements).contains("一、经营活动产生的现金流量"));
        click(statements, R.id.financial_profit_sheet);
        click(statements, R.id.financial_email);
        // Confirming the email dialog adds a row to reportMails, whose recipient and report names
        // are checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_email_sure).performClick();
        waitUntil("the mail", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = Server.get().table("reportMails").get(0);
        assertEquals("zhangwei@example.com", sent.get("to").getAsString());
        assertEquals("资产负债表、利润表、现金流量表", sent.get("reports").getAsString());

        // net profit of this month and the last, side by side
        click(statements, R.id.financial_contrast);
        Activity contrast = next(statements, FinancialContrastActivity.class);
        click(contrast, R.id.contrast_time_choose);
        // Positions 0 and 1 of the time list are both ticked, giving the two periods of one
        // comparison.
        choose(R.id.rv_time, 0, 1);
        click(contrast, R.id.contrast_category_choose);
        // Row 7 of the category list is the category that the result then labels 净利润.
        choose(R.id.rv_category, 7);
        click(contrast, R.id.service_contrast_sure);
        waitUntil("the contrast", () -> texts(contrast).containsAll(Arrays.asList("利润对比结果", "净利润", "169,200.00元", "108,540.00元")));
    }

    /**
     * Checks that the 万元 unit chosen on one sheet survives a switch to the previous period's tab
     * and then to another sheet.
     */
    @Test
    public void detailsOfAReloadedSheetKeepTheTenThousandUnit() {
        Activity hub = experience();
        click(hub, R.id.statement_financial);
        Activity statements = next(hub, FinancialStatementActivity.class);
        click(statements, R.id.financial_cash_sheet);
        waitUntil("the cash flow statement", () -> texts(statements).contains("一、经营活动产生的现金流量"));
        // The unit is switched before the tab change, so sheets loaded afterwards must still be
        // shown in ten thousands; for example, 3,818,050.00元 reads 381.81万元, rounded to two
        // places.
        click(statements, R.id.financial_change_unit);
        ((TabLayout) statements.findViewById(R.id.fragment_tab_layout)).getTabAt(1).select();
        waitUntil("last month's cash flow", () -> texts(statements).contains("-15.00万元"));
        List<String> cash = texts(statements);
        // The wait keys on −15.00万元 somewhere in the sheet, while the purchase payments row itself
        // reads 15.00万元 without a sign.
        assertEquals("15.00万元", cash.get(cash.indexOf("购买商品、接受劳务支付的现金") + 1));
        click(statements, R.id.financial_debt_sheet);
        waitUntil("last month's balance sheet", () -> texts(statements).contains("381.81万元"));
        List<String> sheet = texts(statements);
        assertEquals("164.71万元", sheet.get(sheet.indexOf("货币资金") + 1));
    }

    @Test
    public void taxReportTotalsTheMonthsTaxes() {
        Activity hub = experience();
        click(hub, R.id.statement_tax);
        Activity tax = next(hub, TaxHomeActivity.class);
        // owed 9.80, unpaid 6.44 and paid 3.36 (万元) over five taxes
        waitUntil("the tax totals", () -> "9.80".equals(text(tax, R.id.tv_tax_total)));
        // The totals agree: 6.44 unpaid plus 3.36 paid gives the 9.80 owed.
        assertEquals("6.44", text(tax, R.id.tv_tax_unpaid));
        assertEquals("3.36", text(tax, R.id.tv_tax_paid));
        // a tax's row: owed, paid | and unpaid of it
        List<String> rows = texts(tax.findViewById(R.id.recycler_view));
        // The VAT row splits the same way, with 3.00 paid plus 2.68 unpaid making its 5.68; the
        // paid cell carries a trailing " | ".
        assertEquals(Arrays.asList("增值税", "5.68", "3.00 | ", "2.68"), rows.subList(0, 4));
    }

    @Test
    public void taxReportOfAPickedPeriodAndOfAMonthWithNothingBooked() {
        Activity hub = experience();
        click(hub, R.id.statement_tax);
        Activity tax = next(hub, TaxHomeActivity.class);
        waitUntil("this month's taxes", () -> "9.80".equals(text(tax, R.id.tv_tax_total)));
        click(tax, R.id.fl_choose_phase);
        // Entry 2 of the period picker selects the same month a year back, whose taxes total 6.07.
        pick(2);
        waitUntil("the taxes of a year ago", () -> "6.07".equals(text(tax, R.id.tv_tax_total)));
        // The label is built from YearMonth's yyyy-MM text, converted by
        // ServicePhaseUtil.getDateChByLine.
        assertEquals(ServicePhaseUtil.getDateChByLine(YearMonth.now().minusYears(1).toString()), text(tax, R.id.tv_choose_phase));
        // the month before it has no taxes
        click(tax, R.id.tv_last_phase);
        waitUntil("the empty month", () -> texts(tax).contains("暂无数据"));
        // An empty month shows the 暂无数据 placeholder and raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * After a comparison loads its rows, the SwipeRefreshLayout must have stopped its refreshing
     * indicator.
     */
    @Test
    public void aTaxComparisonEndsItsRefresh() {
        Activity hub = experience();
        click(hub, R.id.statement_tax);
        Activity tax = next(hub, TaxHomeActivity.class);
        click(tax, R.id.pre_tv_operate);
        Activity compare = next(tax, TaxCompareActivity.class);
        waitUntil("the choices", () -> compare.findViewById(R.id.ll_choose_date).isShown());
        click(compare, R.id.ll_choose_date);
        // Ticks a view in the first row of the date dialog, then the show-pay view of the first
        // row in the tax name dialog.
        tickAndClose(R.id.tv_content);
        click(compare, R.id.ll_choose_name);
        tickAndClose(R.id.tv_show_pay);
        click(compare, R.id.tv_compare);
        waitUntil("the comparison", () -> ((RecyclerView) compare.findViewById(R.id.rv_data)).getChildCount() > 0);
        assertFalse(((SwipeRefreshLayout) compare.findViewById(R.id.pre_refresh)).isRefreshing());
    }

    /** Taps the view of the first row in the tax dialog now shown, then closes the dialog. */
    private static void tickAndClose(int viewId) {
        Dialog dialog = dialogWith(R.id.rv_data, null);
        RecyclerView list = dialog.findViewById(R.id.rv_data);
        // Idling lets the list lay out its rows first, because findViewHolderForAdapterPosition
        // returns null for a row that has no view yet.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        // Cancelling and idling again runs the dismissal's pending main-looper work before the
        // next click.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the rows at the positions in the contrast dialog now shown, then confirms. */
    private static void choose(int listId, int... positions) {
        Dialog dialog = dialogWith(listId, null);
        RecyclerView list = dialog.findViewById(listId);
        for (int position : positions) {
            // Scrolling and idling for each position gives rows beyond the visible ones, such as
            // position 7, a view holder that can be clicked.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // The dialog's confirm button hands the ticked rows on, and idling runs whatever that
        // posts.
        dialog.findViewById(R.id.contrast_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
