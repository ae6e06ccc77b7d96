// Stand-in for androidx.compose.material3.tokens.TypographyKeyTokens: which text style of the
// typography to use.
package unnamed;

public enum StyleToken {
    BodyLarge, BodyMedium, BodySmall,
    DisplayLarge, DisplayMedium, DisplaySmall,
    HeadlineLarge, HeadlineMedium, HeadlineSmall,
    LabelLarge, LabelMedium, LabelSmall,
    TitleLarge, TitleMedium, TitleSmall
}
