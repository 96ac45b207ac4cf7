// Stand-in for in_app_purchase's pigeon Result under its minified name: `a` answers Dart's query.
package yd;

public interface h0_2 {

    /**
     * This stub only has a success path, while pigeon's Java Result also has error(Throwable).
     */
    void a(u_2 result);
}
