// Stand-in for Firebase Messaging's GmsRpc under an R8-repackaged name; the code only checks it is
// there.
package androidx.appcompat.widget;

public class w_2 {
}
