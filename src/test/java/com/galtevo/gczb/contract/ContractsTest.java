/*
 * Checks contract lists, signing with the signature pad and the contract PDFs through the
 * StubServer. It switches users with signIn. It drives screens with the Screens helpers: click
 * idles the main looper, next starts the intent last fired, openContracts goes through the main
 * screen's my tab, and draw strokes the pad. The first test signs a partnership agreement from
 * both sides in turn, and each side's view depends on what the other has already signed. Server
 * answers arrive asynchronously, so toasts, list sizes and PDF page counts are awaited with
 * waitFor.
 */
package com.galtevo.gczb.contract;

import android.support.v7.widget.RecyclerView;

import com.galtevo.gczb.AppTest;
import com.galtevo.gczb.R;
import com.galtevo.gczb.labor_user.page.ContractsActivity;
import com.galtevo.gczb.my.fragment.CooperativeContractFragment;
import com.galtevo.gczb.my.fragment.FrameworkContractFragment;
import com.galtevo.gczb.my.fragment.MyContractFragment;
import com.galtevo.gczb.my.page.FreeMyContractActivity;
import com.galtevo.gczb.my.page.MyContractActivity;
import com.galtevo.gczb.my.page.PdfContractDetailActivity;
import com.galtevo.gczb.my.page.SignActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.galtevo.gczb.contract.Screens.click;
import static com.galtevo.gczb.contract.Screens.draw;
import static com.galtevo.gczb.contract.Screens.fragment;
import static com.galtevo.gczb.contract.Screens.next;
import static com.galtevo.gczb.contract.Screens.openContracts;
import static com.galtevo.gczb.contract.Screens.signScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contract lists, signing with the signature pad, the contract PDF. */
public class ContractsTest extends AppTest {

    @Test
    public void aPartnerSignsTheTeamsAgreementThenTheTeamSignsAndOpensIt() {
        // The team user is kept because its id is what the worker's signing screen receives as the
        // scanned code.
        StubServer.User team = signIn("13900001101", 2, 1);

        // a free worker scans the team's code and signs its partnership agreement with a drawn signature
        signIn("13900001102", 3, 2);
        // Type 2 opens the signing screen as after scanning a team's code, with the team's id as
        // the result.
        SignActivity sign = signScreen(2, team.id);
        draw(sign);
        click(sign, R.id.btn_manually_signed_submit);
        // The screen closes only after the server accepts the signature, so the test waits before
        // reading the toast.
        waitFor(sign::isFinishing);
        assertEquals("签订成功！", ShadowToast.getTextOfLatestToast());

        // his contracts list the agreement, which opens as a PDF
        FreeMyContractActivity his = openContracts(FreeMyContractActivity.class);
        RecyclerView agreements = fragment(his, CooperativeContractFragment.class).getView().findViewById(R.id.rv_my_contract);
        waitFor(() -> agreements.getAdapter().getItemCount() == 1);
        // The row is clicked through its view holder, so the list must already have laid out the
        // row that the wait confirmed.
        agreements.findViewHolderForAdapterPosition(0).itemView.performClick();
        PDFView pdf = next(his, ContractsActivity.class).findViewById(R.id.pdfview);
        // The PDF loads in the background; a page count of one shows it was fetched and parsed.
        waitFor(() -> pdf.getPageCount() == 1);

        // the team sees him signed and signs too
        signIn("13900001101", 2, 1);
        // openContracts builds a new main screen each time, so the list is loaded fresh after the
        // sign-in switch.
        MyContractActivity contracts = openContracts(MyContractActivity.class);
        waitFor(() -> visibleTexts(contracts).contains("已签字"));
        // The worker's phone next to 已签字 shows the team's list sees his signature.
        assertTrue(visibleTexts(contracts).contains("13900001102"));
        click(contracts, R.id.btn_singname);
        SignActivity teamSign = next(contracts, SignActivity.class);
        draw(teamSign);
        click(teamSign, R.id.btn_manually_signed_submit);
        waitFor(teamSign::isFinishing);
        assertEquals("签订成功！", ShadowToast.getTextOfLatestToast());

        // signed in the stand-in: it can't be signed again, and the agreement it made opens
        MyContractActivity again = openContracts(MyContractActivity.class);
        waitFor(() -> visibleTexts(again).contains("已签字"));
        click(again, R.id.btn_singname);
        // Once both sides have signed, btn_singname gives a refusal toast instead of starting a
        // signing screen.
        assertEquals("暂不能签字！", ShadowToast.getTextOfLatestToast());
        click(again, R.id.tv_see_contract);
        PDFView agreement = next(again, ContractsActivity.class).findViewById(R.id.pdfview);
        waitFor(() -> agreement.getPageCount() == 1);
    }

    @Test
    public void theEnterprisesProjectContractsOpenTheirPdfs() {
        signIn("13900001103", 1, 1);
        MyContractActivity contracts = openContracts(MyContractActivity.class);
        RecyclerView list = fragment(contracts, MyContractFragment.class).getView().findViewById(R.id.rv_my_contract);
        // Waits until the enterprise's list holds its two project contracts.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(contracts).contains("星河花园二期土建劳务分包"));

        // The click goes to the view ll_item_demand_halls inside the row, not to the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_demand_halls).performClick();
        PdfContractDetailActivity detail = next(contracts, PdfContractDetailActivity.class);
        // The detail screen holds its PDF inside a FrameworkContractFragment, found by class.
        PDFView frame = fragment(detail, FrameworkContractFragment.class).getView().findViewById(R.id.pdfview);
        waitFor(() -> frame.getPageCount() == 1);
    }

    @Test
    public void signingWithoutASignatureOrWithAnUnknownCodeIsRefused() {
        StubServer.User team = signIn("13900001104", 2, 1);
        signIn("13900001105", 3, 2);

        SignActivity empty = signScreen(2, team.id);
        // Submits without calling draw, so the pad is empty.
        click(empty, R.id.btn_manually_signed_submit);
        waitFor(() -> "需要签名才能提交".equals(ShadowToast.getTextOfLatestToast()));

        // An id with no agreement behind it: the signature is drawn, so the refusal below comes
        // from the server.
        SignActivity unknown = signScreen(2, "99999999");
        draw(unknown);
        click(unknown, R.id.btn_manually_signed_submit);
        waitFor(() -> "合伙协议不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike a successful submit, a refused one leaves the screen open.
        assertFalse(unknown.isFinishing());
    }
}
