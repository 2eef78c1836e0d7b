package oilserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Seed data of the server stand-in; "{host}" in a string becomes the server's own address. */
final class Seed {
    static final List<Map<String, Object>> BANNERS = Arrays.asList(
            m("cover", "{host}/img/banner_share.png", "link", "share"),
            m("cover", "{host}/img/banner_security.png", "link", "security"),
            m("cover", "{host}/img/banner_news.png", "link", "{host}/web/news.html"));

    static final List<Map<String, Object>> NOTICES = Arrays.asList(
            m("noticeContent", "本月加油卡充值享95折"),
            m("noticeContent", "新用户注册送优惠券"),
            m("noticeContent", "油卡套餐每月自动到账"));

    /** type "0" goods are the home page list. */
    static final List<Map<String, Object>> GOODS = Arrays.asList(
            m("id", "201", "type", "0", "name", "车载香薰", "image", "{host}/img/goods1.png", "price", "39.9"),
            m("id", "202", "type", "0", "name", "玻璃水2L", "image", "{host}/img/goods2.png", "price", "19.9"),
            m("id", "203", "type", "1", "name", "行车记录仪", "image", "{host}/img/goods3.png", "price", "299.0"));

    static final List<Map<String, Object>> PLANS = Arrays.asList(
            m("id", "101", "months", "1", "discount", 0.98, "originalDiscount", 0.99, "activityTag", "0"),
            m("id", "103", "months", "3", "discount", 0.95, "originalDiscount", 0.98, "activityTag", "1"),
            m("id", "106", "months", "6", "discount", 0.92, "originalDiscount", 0.95, "activityTag", "2"),
            m("id", "112", "months", "12", "discount", 0.88, "originalDiscount", 0.92, "activityTag", "5"));

    /** price is the monthly money. */
    static final List<Map<String, Object>> HOME_PLANS = Arrays.asList(
            m("id", "103", "name", "3个月套餐", "months", "3", "discount", 0.95, "price", "500"),
            m("id", "106", "name", "6个月套餐", "months", "6", "discount", 0.92, "price", "1000"),
            m("id", "112", "name", "12个月套餐", "months", "12", "discount", 0.88, "price", "300"));

    static final List<Map<String, Object>> STARTUP = Arrays.asList(
            m("type", "1", "title", "新用户福利", "content", "注册登录即领加油优惠券"),
            m("type", "2", "title", "会员通知", "content", "本月套餐充值享95折"));

    static final List<Map<String, Object>> QUESTIONS = Arrays.asList(
            m("question", "油卡套餐是什么?", "answer", "按月把充值金额分期充到油卡。"),
            m("question", "多久到账?", "answer", "每月的充值日到账。"),
            m("question", "可以用优惠券吗?", "answer", "满足条件的优惠券可抵扣。"),
            m("question", "支持哪些油卡?", "answer", "中国石化和中国石油。"),
            m("question", "如何申领油卡?", "answer", "在首页点击申领油卡。"));

    /** Each user holds its cards, coupons and (created by the pay calls) orders. */
    static final List<Map<String, Object>> USERS = Arrays.asList(
            m("id", "1", "phone", "13800000001", "password", "123456", "token", "tk-13800000001",
                    "cards", Arrays.asList(
                            m("id", "11", "type", "0", "cardNo", "1000113300000011"),
                            m("id", "12", "type", "1", "cardNo", "9030000000000012")),
                    "coupons", Arrays.asList(
                            m("id", "21", "name", "满3个月减10元", "price", "10", "useType", "0", "conditionValue", 3),
                            m("id", "22", "name", "满1500元减20元", "price", "20", "useType", "1", "conditionValue", 1500),
                            m("id", "23", "name", "月充1000元满6个月减50元", "price", "50", "useType", "2",
                                    "monthMoneyValue", 1000, "monthValue", 6)),
                    "orders", new ArrayList<>()),
            m("id", "2", "phone", "13800000002", "password", "654321", "token", "tk-13800000002",
                    "cards", new ArrayList<>(), "coupons", Arrays.asList(
                            m("id", "24", "name", "满1000元减15元", "price", "15", "useType", "1", "conditionValue", 1000)),
                    "orders", new ArrayList<>()));

    /** Around Hangzhou; position is "lng,lat". */
    static final List<Map<String, Object>> STATIONS = Arrays.asList(
            m("name", "西湖加油站", "address", "杭州市西湖区曙光路1号", "position", "120.1551,30.2741"),
            m("name", "武林加油站", "address", "杭州市拱墅区环城北路8号", "position", "120.1650,30.2780"),
            m("name", "滨江加油站", "address", "杭州市滨江区江南大道3号", "position", "120.2100,30.2100"),
            m("name", "萧山加油站", "address", "杭州市萧山区市心路6号", "position", "120.2640,30.1850"),
            m("name", "余杭加油站", "address", "杭州市余杭区文一西路9号", "position", "120.3000,30.4200"));

    static final Map<String, List<Map<String, Object>>> VIOLATIONS = new HashMap<>();

    static {
        VIOLATIONS.put("100", Arrays.asList(
                m("date", "2026-06-01 08:30:00", "licensePlateNum", "浙A12345", "wzcity", "杭州", "area", "延安路庆春路口",
                        "act", "闯红灯", "fen", "6", "money", "200"),
                m("date", "2026-06-12 18:05:00", "licensePlateNum", "浙A12345", "wzcity", "杭州", "area", "文三路",
                        "act", "违停", "fen", "0", "money", "150")));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
