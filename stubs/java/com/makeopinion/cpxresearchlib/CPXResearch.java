// Stand-in for the CPX Research SDK (not served by any registry): this app only declares a field
// of this type, so the class is empty.
package com.makeopinion.cpxresearchlib;

public class CPXResearch {
}
