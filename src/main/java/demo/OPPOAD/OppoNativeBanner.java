package demo.OPPOAD;

/** The native banner: JSBridge only declares a field of this type. */
public class OppoNativeBanner {
}
