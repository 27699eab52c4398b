/*
 * Checks the management reports reached from the statement hub. These are screens for assets,
 * revenue, cash, receivables and payables, inventory, and competitiveness and tax burden, and the
 * test reads their formatted amounts and their drill-down screens. Most tests enter through
 * manage(), which opens the report hub in experience mode and clicks the ordinary statement. The
 * last two tests log in and use company 101, first through the hub and the service password, then
 * through push messages. open clicks a card and hands back the one screen it started as an
 * Activity, so every step depends on the previous click having started exactly one screen.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.new_service.ManageStatementActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyDebtActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyStockActivity;
import com.dradarel.userclient.uis.activities.real_service.Resources.ServiceResourcesActivity;
import com.dradarel.userclient.uis.activities.real_service.Resources.ServiceResourcesClassifyActivity;
import com.dradarel.userclient.uis.activities.real_service.ServiceStockMaterialActivity;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashActivity;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashChildActivity;
import com.dradarel.userclient.uis.activities.real_service.cash.ServiceCashChildDetilActivity;
import com.dradarel.userclient.uis.activities.real_service.gain.ServiceGainActivity;
import com.dradarel.userclient.uis.activities.real_service.gain.ServiceGainClassifyActivity;
import com.dradarel.userclient.uis.activities.real_service.stock.ServiceStockDetailActivity;
import com.dradarel.userclient.uis.activities.real_service.taxwarn.TaxWarnActivity;
import com.dradarel.userclient.uis.activities.real_service.taxwarn.TaxWarnDetailActivity;
import com.dradarel.userclient.uis.activities.service.CompanyCompetitionActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * The management reports of the sample company, reached from the hub in experience mode; and
 * those of company 101, whose months have little or nothing booked, also as push messages open them.
 */
public class ManageReportJobsTest extends ReportTestBase {

    @Test
    public void assetsShowTotalsSharesAndTheirCategories() {
        Activity manage = manage();
        // Large amounts are shown in 元 with thousands separators and two decimals, while the cards
        // further down use 万元.
        waitUntil("the overview", () -> "3,993,770.00元".equals(text(manage, R.id.manager_statement_netAssets)));
        assertEquals("16.92%", text(manage, R.id.manager_statement_profit));

        // The result of open is the started report screen, so its views can be read directly.
        Activity assets = open(manage, R.id.manager_company_resource, ServiceResourcesActivity.class);
        waitUntil("the assets", () -> "29.90%".equals(text(assets, R.id.percent_1)));
        assertEquals("70.10%", text(assets, R.id.percent_2));
        assertEquals("569.71万元", text(assets, R.id.money_1));
        // Each row of the fund-use list shows a name, an amount in 万元 and a share, so all three
        // are checked together.
        waitUntil("the fund use", () -> texts(assets.findViewById(R.id.rv_bottom)).containsAll(Arrays.asList("货币资金：", "179.40万元", "31.49%")));
        // clickRow opens the categories behind the row that shows 总资产.
        clickRow(assets.findViewById(R.id.rv_top), "总资产：");
        Activity classify = next(assets, ServiceResourcesClassifyActivity.class);
        waitUntil("the asset categories", () -> texts(classify).containsAll(Arrays.asList("流动资产：", "359.70万元", "非流动资产：", "210.00万元")));
    }

    @Test
    public void revenueAndProfitWithMarginsGrowthAndSources() {
        Activity gain = open(manage(), R.id.manager_company_gain, ServiceGainActivity.class);
        waitUntil("the margins", () -> "33.08%".equals(text(gain, R.id.ratio_1)));
        assertEquals("16.92%", text(gain, R.id.ratio_2));
        assertEquals("24.07%", text(gain, R.id.ratio_3));
        assertEquals("20.41万元", text(gain, R.id.money_3));
        waitUntil("the sources", () -> texts(gain).containsAll(Arrays.asList("智能门锁：", "电子门禁一体机：")));
        click(gain, R.id.layout_1);
        Activity classify = next(gain, ServiceGainClassifyActivity.class);
        waitUntil("the revenue by product", () -> texts(classify).containsAll(Arrays.asList("智能门锁：", "61.60万元", "38.40万元")));
    }

    @Test
    public void cashByKindBusinessUnitAndAccount() {
        Activity cash = open(manage(), R.id.manager_company_cash, ServiceCashActivity.class);
        waitUntil("the cash", () -> "总额：179.40万元".equals(text(cash, R.id.tv_all)));
        assertEquals("173.87万元", text(cash, R.id.money_2));
        // Switching to last month and back again checks that the current period reloads, not just
        // that the previous one does.
        click(cash, R.id.tv_last_phase);
        waitUntil("last month's cash", () -> "总额：164.71万元".equals(text(cash, R.id.tv_all)));
        click(cash, R.id.tv_current_phase);
        waitUntil("this month's cash", () -> "总额：179.40万元".equals(text(cash, R.id.tv_all)));
        click(cash, R.id.layout_2);
        Activity bank = next(cash, ServiceCashChildActivity.class);
        waitUntil("the bank accounts", () -> texts(bank).containsAll(Arrays.asList("工商银行基本户：", "128.64万元", "招商银行一般户：", "45.23万元")));
        clickRow(bank.findViewById(R.id.rv_gap), "工商银行基本户：");
        Activity account = next(bank, ServiceCashChildDetilActivity.class);
        // opening, closing, money out and in, and the movements of the month
        waitUntil("the movements", () -> texts(account).containsAll(Arrays.asList("110.50万元", "128.64万元", "23.86万元", "42.00万元", "收到智联科技货款", "-7.00万元")));
    }

    @Test
    public void bankAccountsKeepTheChosenUnitWhenAnotherMonthLoads() {
        Activity cash = open(manage(), R.id.manager_company_cash, ServiceCashActivity.class);
        waitUntil("the cash", () -> "总额：179.40万元".equals(text(cash, R.id.tv_all)));
        click(cash, R.id.layout_2);
        Activity bank = next(cash, ServiceCashChildActivity.class);
        waitUntil("the bank accounts", () -> texts(bank).contains("工商银行基本户："));
        // tv_unit is switched before the other month loads. The 元 figures that follow show the
        // chosen unit survives the reload, for example 1,603,000.00元 instead of 160.30万元.
        click(bank, R.id.tv_unit);
        click(bank, R.id.tv_last_phase);
        waitUntil("last month in 元", () -> "总额：1,603,000.00元".equals(text(bank, R.id.tv_all)));
        assertTrue(texts(bank.findViewById(R.id.rv_gap)).containsAll(Arrays.asList("1,105,000.00元", "498,000.00元")));
    }

    @Test
    public void receivablesAndPayablesByCounterpartWithTheirAge() {
        Activity manage = manage();
        Activity receivables = open(manage, R.id.manager_company_right, CompanyDebtActivity.class);
        waitUntil("the receivables", () -> texts(receivables).contains("智联科技有限公司"));
        // The total in tv_all has no unit attached.
        assertEquals("57.25", text(receivables, R.id.tv_all));
        List<String> rows = texts(receivables.findViewById(R.id.rv_top));
        // Within a row, the age text is the second TextView after the counterpart's name in texts'
        // breadth-first order.
        assertEquals("账龄95日", rows.get(rows.indexOf("华信电子商行") + 2));
        // The same activity class shows payables, and which card was clicked decides what it
        // loads.
        Activity payables = open(manage, R.id.manager_company_debt, CompanyDebtActivity.class);
        waitUntil("the payables", () -> texts(payables).contains("宏达钢材有限公司"));
        assertEquals("26.89", text(payables, R.id.tv_all));
    }

    @Test
    public void inventoryByKindWithItsWarnings() {
        Activity stock = open(manage(), R.id.manager_company_stock, CompanyStockActivity.class);
        waitUntil("the warnings", () -> texts(stock).contains("冷轧钢板")
                && texts(stock.findViewById(R.id.rv_top)).containsAll(Arrays.asList("原材料：", "71.20万元", "库存商品：", "40.10万元")));
        assertTrue(texts(stock.findViewById(R.id.rv_bottom)).contains("4200.0(预警数量150件)"));
        // Only some inventory items reach the warning list, and this one must not.
        assertFalse(texts(stock.findViewById(R.id.rv_bottom)).contains("铝合金型材"));
        clickRow(stock.findViewById(R.id.rv_top), "库存商品：");
        Activity goods = next(stock, ServiceStockMaterialActivity.class);
        waitUntil("the goods", () -> texts(goods).containsAll(Arrays.asList("智能门锁：", "32.68万元", "电子门禁一体机：", "7.42万元")));
    }

    @Test
    public void aGoodsDetailOpensAtLastMonthsClosingValue() {
        Activity stock = open(manage(), R.id.manager_company_stock, CompanyStockActivity.class);
        waitUntil("the kinds", () -> texts(stock.findViewById(R.id.rv_top)).contains("库存商品："));
        clickRow(stock.findViewById(R.id.rv_top), "库存商品：");
        Activity goods = next(stock, ServiceStockMaterialActivity.class);
        waitUntil("the goods", () -> texts(goods.findViewById(R.id.rv_top)).contains("智能门锁："));
        clickRow(goods.findViewById(R.id.rv_top), "智能门锁：");
        Activity detail = next(goods, ServiceStockDetailActivity.class);
        // closing 32.68 less 15.20 in plus 9.12 out
        waitUntil("the detail", () -> "32.68万元".equals(text(detail, R.id.tv_end_balance)));
        // 32.68 − 15.20 + 9.12 = 26.60, which is last month's closing value in 万元.
        assertEquals("26.60万元", text(detail, R.id.tv_start_money));
    }

    @Test
    public void competitivenessAndTaxBurdenWarnings() {
        Activity manage = manage();
        Activity competition = open(manage, R.id.manager_company_competition, CompanyCompetitionActivity.class);
        // The general check box is already ticked when the screen opens.
        assertTrue(((CheckBox) competition.findViewById(R.id.general)).isChecked());
        Activity warn = open(manage, R.id.manager_company_tax, TaxWarnActivity.class);
        waitUntil("the tax burden", () -> texts(warn).contains("综合税负：15.16%"));
        // The tax-type row opens a detail screen whose period total is read straight away.
        clickRow(warn.findViewById(R.id.rv_gap), "增值税");
        Activity detail = next(warn, TaxWarnDetailActivity.class);
        assertTrue(texts(detail).contains("本期发生合计：111,678.80"));
    }

    @Test
    public void monthsWithNothingBookedShowZerosOnEveryReport() {
        // The service password has to exist before the statement click asks for it below.
        setServicePassword();
        loginAs(BOSS, BOSS_PASSWORD);
        Activity hub = hub(101);
        waitUntil("the contract end", () -> text(hub, R.id.statement_tips).startsWith("合约截止"));
        // Reads a private field by reflection to wait until the company rights have loaded,
        // because the click before that point would not lead to the reports.
        waitUntil("the rights", () -> ReflectionHelpers.getField(hub, "mCompanyRightEntity") != null);
        click(hub, R.id.statement_ordinary);
        enterPassword("135790");
        // The report screen starts only after the password has been checked, so the test polls for
        // it before calling next.
        waitUntil("the reports", () -> nextStarted(hub) != null);
        Activity manage = next(hub, ManageStatementActivity.class);

        // 101 has no rows for last month: 上期 shows its own (zero) assets, not this month's again
        Activity assets = open(manage, R.id.manager_company_resource, ServiceResourcesActivity.class);
        waitUntil("this month's assets", () -> "107.70万元".equals(text(assets, R.id.money_1)));
        click(assets, R.id.tv_last_phase);
        // A month with no rows shows zero rather than repeating this month's figures.
        waitUntil("last month's assets", () -> "0.00万元".equals(text(assets, R.id.money_1)));
        // nor any revenue this month: the 营业收入 card opens its (empty) breakdown
        Activity gain = open(manage, R.id.manager_company_gain, ServiceGainActivity.class);
        waitUntil("no revenue", () -> "0.00万元".equals(text(gain, R.id.money_1)));
        click(gain, R.id.layout_1);
        next(gain, ServiceGainClassifyActivity.class);
        Activity cash = open(manage, R.id.manager_company_cash, ServiceCashActivity.class);
        waitUntil("this month's cash", () -> "总额：36.50万元".equals(text(cash, R.id.tv_all)));
        click(cash, R.id.tv_last_phase);
        waitUntil("no cash last month", () -> "总额：0.00万元".equals(text(cash, R.id.tv_all)));
        Activity receivables = open(manage, R.id.manager_company_right, CompanyDebtActivity.class);
        waitUntil("no receivables", () -> "0.00".equals(text(receivables, R.id.tv_all)));
        // The empty receivables show a zero total rather than a load failure.
        assertFalse(texts(receivables).contains("加载失败"));
    }

    @Test
    public void pushedDebtsAndStockShowTheSavedCompany() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity hub = hub(101);
        waitUntil("101 saved", () -> text(hub, R.id.statement_tips).startsWith("合约截止"));
        // pushed opens the screen behind a push message of the given type. Types 6 and 7 both show
        // CompanyDebtActivity, and the title tells them apart.
        Activity payables = pushed(6);
        assertEquals("公司债务", text(payables, R.id.pre_tv_title));
        waitUntil("101's payables", () -> "0.00".equals(text(payables, R.id.tv_all)));
        Activity receivables = pushed(7);
        assertEquals("公司债权", text(receivables, R.id.pre_tv_title));
        waitUntil("101's receivables", () -> "0.00".equals(text(receivables, R.id.tv_all)));
        Activity stock = pushed(8);
        waitUntil("101's stock", () -> text(stock, R.id.tv_info).endsWith("公司存货情况"));
        // The stock screen must have finished loading even though it has no rows.
        assertFalse(texts(stock).contains("数据加载中"));
        assertTrue(texts(stock.findViewById(R.id.rv_top)).isEmpty());
    }

    /** 管理报表 of the sample company, as the hub opens it in experience mode. */
    private static Activity manage() {
        // Each call goes through experience() and the statement card again, so every test starts
        // from a fresh report hub.
        return open(experience(), R.id.statement_ordinary, ManageStatementActivity.class);
    }

    private static Activity open(Activity from, int id, Class<? extends Activity> expected) {
        // Fails unless the click started exactly one screen of the expected class.
        click(from, id);
        return next(from, expected);
    }
}
