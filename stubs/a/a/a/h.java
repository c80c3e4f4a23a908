// Stand-in for the rate-prompt library's button listener: a(which) gets the pressed
// DialogInterface.BUTTON_* of the prompt.
package a.a.a;

public interface h {

    void a(int which);
}
