/*
 * Describes a contract's signing state: its name and link, whether it has been generated, whether
 * the caller can sign, and the cooperating persons with each one's sign link and signed flag. The
 * class keeps its own ec, em and data fields and overrides the base accessors for ec and em, so
 * those calls read and write the copies declared here rather than any state the base class keeps.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

public class QueryCooperatorsEntity extends BaseEntity {

    private int ec;
    private String em;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Code holding this object as a BaseEntity still reaches this field through the override.
     */
    @Override
    public int getEc() {
        return ec;
    }

    @Override
    public void setEc(int ec) {
        this.ec = ec;
    }

    @Override
    public String getEm() {
        return em;
    }

    @Override
    public void setEm(String em) {
        this.em = em;
    }



    public static class DataBean {

        private String contractName;
        private String contractUrl;
        /**
         * Both flags default to false when never set.
         */
        private boolean haveGenCon;
        private boolean canSign;
        /**
         * Null when never set; an empty list and a missing list are different cases for callers.
         */
        private List<CooperatorsBean> cooperators;

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public boolean isHaveGenCon() {
            return haveGenCon;
        }

        public void setHaveGenCon(boolean haveGenCon) {
            this.haveGenCon = haveGenCon;
        }

        public boolean isCanSign() {
            return canSign;
        }

        public void setCanSign(boolean canSign) {
            this.canSign = canSign;
        }

        public List<CooperatorsBean> getCooperators() {
            return cooperators;
        }

        public void setCooperators(List<CooperatorsBean> cooperators) {
            this.cooperators = cooperators;
        }

        /**
         * One entry per cooperating person; sign link and signed flag are kept per person, so each
         * person's progress is tracked apart from the contract-level flags.
         */
        public static class CooperatorsBean {

            private String personName;
            private String personSignUrl;
            /**
             * False by default, so a person whose flag was never set counts as not signed.
             */
            private boolean haveSigned;
            private String personMobile;
            private String companyPersonId;

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getPersonSignUrl() {
                return personSignUrl;
            }

            public void setPersonSignUrl(String personSignUrl) {
                this.personSignUrl = personSignUrl;
            }

            public boolean isHaveSigned() {
                return haveSigned;
            }

            public void setHaveSigned(boolean haveSigned) {
                this.haveSigned = haveSigned;
            }

            public String getPersonMobile() {
                return personMobile;
            }

            public void setPersonMobile(String personMobile) {
                this.personMobile = personMobile;
            }

            public String getCompanyPersonId() {
                return companyPersonId;
            }

            public void setCompanyPersonId(String companyPersonId) {
                this.companyPersonId = companyPersonId;
            }
        }
    }
}
