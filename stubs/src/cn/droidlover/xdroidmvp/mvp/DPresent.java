// Stands in for XDroidMvp's DPresent, the presenter of views that need none.
package cn.droidlover.xdroidmvp.mvp;

public class DPresent {
}
