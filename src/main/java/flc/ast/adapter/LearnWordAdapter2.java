/*
 * Adapter over EnWord items that passes the value 1 to its base constructor. It then adds one
 * WordItemProvider of type 3, which receives this adapter.
 */
package flc.ast.adapter;

import ui.provider.WordItemProvider;

import com.stark.endic.lib.model.bean.EnWord;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LearnWordAdapter2 extends StkProviderMultiAdapter<EnWord> {
    public static final int DEFAULT_TYPE = 0;
    public EnWord word;

    public LearnWordAdapter2() {
        super(1);
        addItemProvider(new WordItemProvider(this, 3));
    }
}
