/*
 * Groups ad unit ID strings by ad format in three nested enums. Each constant passes its ID string
 * to the constructor, which stores it in a public field that callers read directly from the
 * constant.
 */
package cn.draderel.nicetools.weighttracker.ads;

public interface AdmobConfig {

    enum InterstitialId{

        page_switch("ca-app-pub-0000000000000000/0000000000"),

        test("ca-app-pub-3940256099942544/1033173712");

        public String ID;

        InterstitialId(String ID) {
            this.ID = ID;
        }


    }
    enum BannerId{

        finish_page("ca-app-pub-0000000000000000/1111111111"),

        test("ca-app-pub-3940256099942544/6300978111");

        public String ID;

        BannerId(String ID) {
            this.ID = ID;
        }

    }
    enum AppOpenId{

        app_open("ca-app-pub-0000000000000000/2222222222");

        public String ID;

        AppOpenId(String ID) {
            this.ID = ID;
        }

    }
}
