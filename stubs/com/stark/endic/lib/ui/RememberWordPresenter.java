// Stand-in for the word library's review screen presenter (the library's screens are not rebuilt).
package com.stark.endic.lib.ui;

/** Same holder as LearnWordPresenter. */
public class RememberWordPresenter extends LearnWordPresenter {
}
