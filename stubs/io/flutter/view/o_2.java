// Stand-in for Flutter's accessibility LocaleStringAttribute: a range in the language of tag d.
package io.flutter.view;

public class o_2 extends q_2 {
    public String d;
}
