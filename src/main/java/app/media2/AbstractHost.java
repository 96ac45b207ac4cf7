/*
 * Declares an abstract subtype of HostBase that adds no members of its own.
 */
package app.media2;

import base.HostBase;

public abstract class AbstractHost extends HostBase {

}
